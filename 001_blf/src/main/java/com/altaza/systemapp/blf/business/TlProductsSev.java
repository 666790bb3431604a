/*
 * Handles a logged-in request whose flag parameter picks one action on channel groups
 * (TlProducts): create, update, delete, paged search, full list, rebinding a group's routes, and
 * managing its routing strategies of the base, main/backup and load-balance kinds. main compares
 * the flag with each constant in turn and runs at most one branch, so an unknown flag writes no
 * reply. Each branch reads its parameters through getInPut/getInPutInt, calls the BLL beans taken
 * from ctx when the servlet is built, and writes one JSON reply through doOutPut. The update-style
 * strategy actions delete the old strategy rows first and then insert new rows under a freshly
 * saved TlRoutestra, so an updated strategy comes back with a new numstraid.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlProductsBLL;
import com.altaza.systemapp.ibll.business.ITlRouteBLL;
import com.altaza.systemapp.ibll.business.ITlServicecodeBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraAsBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBalanceBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBaseBLL;
import com.altaza.systemapp.model.business.TlProducts;
import com.altaza.systemapp.model.business.TlRoute;
import com.altaza.systemapp.model.business.TlServicecode;
import com.altaza.systemapp.model.routestra.TlRoutestra;
import com.altaza.systemapp.model.routestra.TlRoutestraAs;
import com.altaza.systemapp.model.routestra.TlRoutestraBalance;
import com.altaza.systemapp.model.routestra.TlRoutestraBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 产品组(通道组)参数
 */
public class TlProductsSev extends BaseHttpServletByLogin {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3271375268908059917L;
    protected static Logger _logger = LoggerFactory.getLogger(TlProductsSev.class);

    /**
     * Looked up from the inherited ctx once, when the servlet instance is created; every request
     * served by this instance uses the same bean.
     */
    private ITlProductsBLL iTlProductsBLL = (ITlProductsBLL) ctx
            .getBean("TlProductsBLL");
    private ITlServicecodeBLL iTlServicecodeBLL = (ITlServicecodeBLL) ctx
            .getBean("TlServicecodeBLL");
    private ITlRouteBLL iTlRouteBLL = (ITlRouteBLL) ctx
            .getBean("TlRouteBLL");
    private static final String INSERT = "insert";
    /**
     * The update flag value is "updateall", not "update" as in TlRouteSev, so clients must send
     * this exact string.
     */
    private static final String UPDATE = "updateall";
    private static final String DELETE = "delete";
    private static final String SELECT_BY_KEY = "selectbykey";
    // 重新设置通道组关联的通道路由
    private static final String ADD_SERVICECODE = "addsvc";
    /**
     * 路由策略
     */
    private ITlRoutestraBLL irBll = (ITlRoutestraBLL) ctx
            .getBean("TlRoutestraBLL");
    private ITlRoutestraBaseBLL irBaseBll = (ITlRoutestraBaseBLL) ctx
            .getBean("TlRoutestraBaseBLL");
    private ITlRoutestraAsBLL irAsBll = (ITlRoutestraAsBLL) ctx
            .getBean("TlRoutestraAsBLL");
    private ITlRoutestraBalanceBLL irBalanceBll = (ITlRoutestraBalanceBLL) ctx
            .getBean("TlRoutestraBalanceBLL");
    /**
     * The flag values below must be sent exactly as spelled here, including "rotestar" and
     * "updatge", because main matches them with equals.
     */
    private static final String ADD_ROUTESTRA_BASE = "addrotestarbase";
    /**
     * Written to numasflag for the main channel row, and also passed as the second argument when
     * deleteRoutestraBase clears a group's strategies.
     */
    private static final int ROUTESTRA_AS_FLAG_MAIN = 1;
    /**
     * numasflag value for the backup channel row that addRoutestraAs writes second.
     */
    private static final int ROUTESTRA_AS_FLAG_RESERVE = 0;
    private static final String SELECT_BY_ROUTESTRA_AS = "selectbyrotestraas";
    private static final String ADD_ROUTESTRA_AS = "addrotestaras";
    private static final String UPDATE_ROUTESTRA_AS = "updaterotestaras";
    private static final String DELETE_ROUTESTRA_AS = "deleterotestaras";
    private static final String SELECT_BY_ROUTESTRA_BALANCE = "selectbyrotestrabalance";
    private static final String ADD_ROUTESTRA_BALANCE = "addrotestarbalance";
    private static final String UPDATE_ROUTESTRA_BALANCE = "updaterotestarbalance";
    private static final String DELETE_ROUTESTRA_BALANCE = "deleterotestarbalance";
    private static final String ADD_ROUTESTRA_BALANCE_STORE = "addrotestarbalancestore";
    private static final String UPDATE_ROUTESTRA_BALANCE_STORE = "updatgerotestarbalancestore";
    // 获取全部数据
    private static final String SELECT_ALL = "selectall";
    // 查询通道是否存在某一个通道当中(不考虑互斥),先判断所选的是否在这两个通道中，再判断自己是否在这两个通道中
    private static final String CHECKSELECTNUMSVCID = "checkselectnumsvcid";

    @Override
    public void main() throws Exception {
        // Every parameter in this class is read with getInPut(..., false); a flag matching no
        // constant falls through all branches and nothing is written.
        String flagString = this.getInPut("flag", false);
        if (INSERT.equals(flagString)) {
            TlProducts products = getModel(null);
            // checkProductName returning false stops the insert with a failure reply; here the
            // second argument is null, while the update branch passes the group's own id.
            boolean checkFlag = iTlProductsBLL.checkProductName(products
                    .getVc2name(), null);
            if (false == checkFlag) {
                this.doOutPut(JsonBuilder.genFailure("通道组名称重复"));
            } else {
                // The group is saved only after the name check passes, so a duplicate name never
                // reaches save.
                iTlProductsBLL.save(products);
                this.doOutPut(JsonBuilder.genSuccess());
            }

        } else if (UPDATE.equals(flagString)) {
            // Integer.parseInt throws NumberFormatException for a blank or non-numeric numprodid,
            // and the exception propagates out of main.
            String numprodid = this.getInPut("numprodid", false);
            // If the id matches no group, getProductsById returns null and getModel builds a new
            // default model. The update call then receives an object that was never saved.
            TlProducts products = getProductsById(Integer
                    .parseInt(numprodid));
            // For an existing group getModel overwrites only name, service type and description;
            // every other column keeps its stored value.
            products = getModel(products);
            boolean checkFlag = iTlProductsBLL.checkProductName(products
                    .getVc2name(), products.getNumprodid());
            if (false == checkFlag) {
                this.doOutPut(JsonBuilder.genFailure("通道组名称重复"));
            } else {
                iTlProductsBLL.update(products);
                this.doOutPut(JsonBuilder.genSuccess(1));
            }

        } else if (DELETE.equals(flagString)) {
            // ids is comma-separated, e.g. "3,7" deletes group 3 and its strategies, then group 7;
            // an empty string skips the loop and also sends no reply.
            String idses = this.getInPut("ids", false);
            if (!"".equals(idses)) {
                String[] ids = idses.split(",");
                for (String id : ids) {
                    iTlProductsBLL.delete(getProductsById(Integer
                            .parseInt(id)));
                    // 删除关联的路由策略
                    this.irBll.deleteRoutestraByProId(Integer.parseInt(id), 99);
                }
                this.doOutPut(JsonBuilder.genSuccess(1));
            }
        } else if (SELECT_BY_KEY.equals(flagString)) {
            String vc2name = this.getInPut("productname", false);
            String vc2servicetype = this.getInPut("vc2servicetype", false);
            // "-1" from the client means any service type and becomes an empty filter.
            vc2servicetype = "-1".equals(vc2servicetype) ? "" : vc2servicetype;
            // A String array typed as Object[]: slot 0 holds the name filter and slot 1 the
            // service-type filter passed to queryByArgs.
            Object[] param = new String[2];
            param[0] = vc2name;
            param[1] = vc2servicetype;
            // Boxed into Long because queryByArgs takes Long start and limit.
            Long start = new Long(this.getInPutInt("start", false));
            Long limit = new Long(this.getInPutInt("limit", false));
            Page page = iTlProductsBLL.queryByArgs(start, limit, param);
            this.doOutPut(JsonBuilder.genFromPage(page));
        } else if (ADD_SERVICECODE.equals(flagString)) {
            // Order matters: the routes tied to the group's permitted service codes are removed
            // first, then routes for the submitted ids are saved, so the submitted list replaces
            // the earlier one; both helpers read numproid, not numprodid.
            deleteRoutes();
            saveRoutes();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (ADD_ROUTESTRA_BASE.equals(flagString)) {
            // addRoutestraBase clears the group's existing strategies before writing the new base
            // rows.
            addRoutestraBase();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (SELECT_BY_ROUTESTRA_AS.equals(flagString)) {
            List<?> routeasAses = irAsBll
                    .queryRoutestraAsByProdId(this.getInPutInt("numprodid",
                            false));
            this.doOutPut(JsonBuilder.genFromList(routeasAses));
        } else if (ADD_ROUTESTRA_AS.equals(flagString)) {
            addRoutestraAs();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (UPDATE_ROUTESTRA_AS.equals(flagString)) {
            // An update is a delete of the strategy named by numstraid followed by an insert under
            // a newly saved strategy.
            deleteRoutestraAs();
            addRoutestraAs();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (DELETE_ROUTESTRA_AS.equals(flagString)) {
            deleteRoutestraAsByIds();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (SELECT_BY_ROUTESTRA_BALANCE.equals(flagString)) {
            List<?> routeBalances = irBalanceBll
                    .queryRoutestra(this.getInPutInt("numprodid", false));
            this.doOutPut(JsonBuilder.genFromList(routeBalances));
        } else if (ADD_ROUTESTRA_BALANCE.equals(flagString)) {
            addRoutestraBalance();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (UPDATE_ROUTESTRA_BALANCE.equals(flagString)) {
            // Same delete-then-insert pattern as the main/backup update, applied to load-balance
            // rows.
            deleteRoutestraBalance();
            addRoutestraBalance();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (DELETE_ROUTESTRA_BALANCE.equals(flagString)) {
            deleteRoutestraBalanceByIds();
            this.doOutPut(JsonBuilder.genSuccess(1));
        } else if (ADD_ROUTESTRA_BALANCE_STORE.equals(flagString)) {
            // Every quoted "false" in the reply text is turned into the bare JSON literal false,
            // so the client reads a boolean instead of a string.
            doOutPut(JsonBuilder.genFromList(
                    irBalanceBll.queryRoutestraBalanceStore()).replaceAll(
                    "\"false\"", "false"));
        } else if (UPDATE_ROUTESTRA_BALANCE_STORE.equals(flagString)) {
            int numstraid = this.getInPutInt("numstraid", false);
            int numprodid = this.getInPutInt("numprodid", false);
            doOutPut(JsonBuilder.genFromList(irBalanceBll
                    .queryRoutestraBalanceStoreForUpdate(numstraid, numprodid)));
        } else if (SELECT_ALL.equals(flagString)) {
            List<?> allRecords = iTlProductsBLL.queryAll();
            this.doOutPut(JsonBuilder.genFromList(allRecords));
        } else if (CHECKSELECTNUMSVCID.equals(flagString)) {
            // checkSelectNumSvcId writes its own reply, so no doOutPut follows here.
            checkSelectNumSvcId();
        }

    }

    /**
     * 从请求中获取Model并设置默认字段
     * 
     * @param products
     * @return TlProducts
     * @throws Exception
     */
    private TlProducts getModel(TlProducts products) throws Exception {
        // A null argument means insert: the defaults below are set only for a new group and never
        // reapplied on update.
        if (null == products) {
            products = new TlProducts();
            products.setVc2validflag("1");// 默认合法
            products.setNumsrc(0); // 是否自动升级 0 否 1是
            products.setNumstatflag(1); // 介质类型
            products.setNumchnid(1); // 端口号
            products.setNumcomflg(1); // 是否带状态报告 0 否 1是
            products.setNumbwflg(2); // 上下行 2双向

            products.setNumpriflag(0); // 优先级
            // getNowDate gives the current time cut to whole seconds.
            products.setDatcreattime(this.getNowDate());
            products.setVc2prodid("-1"); // spgate协议的productID
            products.setVc2servcode("-1");
            products.setVc2showname("-1");
            products.setVc2sendtype("-1");
            // Stores the id returned by GetUserID for the logged-in user on the new group.
            products.setNumuserid(GetUserID());
        }

        // These three fields are copied from the request on both insert and update.
        products.setVc2name(this.getInPut("vc2name", false));
        products.setVc2servicetype(this.getInPut("vc2servicetype", false));
        products.setVc2dsc(this.getInPut("vc2dsc", false)); // 描述
        return products;
    }

    /**
     * 删除通道组关联的路由
     * 
     * @throws Exception
     */
    private void deleteRoutes() throws Exception {
        // Reads numproid; each permitted service-code record yields one route looked up by group
        // id and service-code id.
        String productId = this.getInPut("numproid", false);
        List<TlRoute> routes = new ArrayList<TlRoute>();
        List<Map<Object, Object>> records = (List) iTlServicecodeBLL
                .getPermitByProductId(Integer.parseInt(productId));
        for (Map<Object, Object> record : records) {
            // NUMSVCID is the upper-case column key of each map row; toString throws
            // NullPointerException if a row lacks it.
            String servicecodeId = record.get("NUMSVCID").toString();
            // The route id comes back as a String and is parsed again before the route entity is
            // loaded.
            String routeId = iTlRouteBLL.getRouteByProductIdAndServiceCodeId(
                    Integer.parseInt(productId), Integer.parseInt(servicecodeId));
            TlRoute route = (TlRoute) iTlRouteBLL.queryByID(TlRoute.class,
                    Integer.parseInt(routeId));
            routes.add(route);
        }

        // deleteRoutes is called only when at least one route was found.
        if (0 < routes.size()) {
            iTlRouteBLL.deleteRoutes(routes);
        }
    }

    /**
     * Builds one new route per comma-separated service-code id in ids for group numproid and saves
     * them in one call; a blank ids saves nothing, which after deleteRoutes leaves the group with
     * no routes.
     */
    private void saveRoutes() throws Exception {
        String numproid = this.getInPut("numproid", false);
        TlProducts product = (TlProducts) iTlProductsBLL.queryByID(
                TlProducts.class, Integer.parseInt(numproid));
        List<TlRoute> routes = new ArrayList<TlRoute>();
        String ids = this.getInPut("ids", false);

        TlServicecode servicecode = null;
        // trim makes an ids value of only spaces count as empty, so split and parseInt are never
        // reached for it.
        if (!"".equals(ids.trim())) {
            for (String id : ids.split(",")) {
                servicecode = (TlServicecode) iTlServicecodeBLL.queryByID(
                        TlServicecode.class, Integer.parseInt(id));
                TlRoute route = getNewRoute(product, servicecode);
                routes.add(route);
            }
        }

        if (0 < routes.size()) {
            iTlRouteBLL.saveRoutes(routes);
        }
    }

    /**
     * 根据产品和服务代码组装路由信息
     * 
     * @param product
     * @param servicecode
     * @return TlRoute
     */
    private TlRoute getNewRoute(TlProducts product,
            TlServicecode servicecode) {
        // Gateway, long code and type are copied from the service code; the match, order, flag and
        // numrpgmid values below are fixed for every route built here.
        TlRoute route = new TlRoute();
        route.setNumsvcid(servicecode.getNumsvcid());
        route.setNumprodid(product.getNumprodid());
        route.setNumgwid(servicecode.getNumgwid());
        route.setVc2longcode(servicecode.getVc2longcode());
        route.setVc2lcmatch("1");
        route.setVc2cmd("");
        route.setVc2cmdmatch("0");
        route.setVc2type(servicecode.getVc2type());
        route.setVc2validflag("1");
        route.setVc2orderflag("9001");
        route.setNumflag(3);
        route.setNumrpgmid(-1);

        return route;
    }

    // 按id获取通道组
    private TlProducts getProductsById(Integer numprodid)
            throws Exception {
        // Returns null when queryByID yields anything that is not a TlProducts, including null.
        TlProducts returnObject = null;
        Object itemObject = iTlProductsBLL.queryByID(TlProducts.class,
                numprodid);
        if (itemObject instanceof TlProducts) {
            returnObject = (TlProducts) itemObject;
        }
        return returnObject;
    }

    /**
     * 添加路由策略基本信息
     * 
     * @return
     * @throws Exception
     */
    private int addRoutestraBase() throws Exception {
        deleteRoutestraBase();// 在添加之前先删除，如果有的话
        String ids = this.getInPut("ids", false);
        // irBll.save returns the new strategy key; its string form is parsed to get numstraid,
        // which every base row below points to.
        int numstraid = Integer.parseInt(irBll.save(this.getRoutestraModel(null))
                .toString());
        String[] idss = ids.split(",");

        // One TlRoutestraBase row per service id, e.g. ids "4,9" gives two rows that share the
        // same numstraid.
        for (String id : idss) {
            TlRoutestraBase rsBase = new TlRoutestraBase();
            rsBase.setNumstraid(numstraid);
            rsBase.setNumsvcid(Integer.parseInt(id));
            irBaseBll.save(rsBase);
        }
        return numstraid;
    }

    /**
     * 删除路由策略基本信息
     * 
     * @return
     * @throws Exception
     */
    private int deleteRoutestraBase() throws Exception {
        // Returns the count reported by deleteRoutestraByProId for the group given by numprodid.
        int reValue = irBll.deleteRoutestraByProId(this.getInPutInt("numprodid",
                false), ROUTESTRA_AS_FLAG_MAIN);// 删除通道组的路由策略及路由策略基本信息表的记录
        return reValue;
    }

    /**
     * 添加路由策略
     * 
     * @return
     * @throws Exception
     */
    private int addRoutestraAs() throws Exception {
        // Writes one strategy and two TlRoutestraAs rows under it: numsvcid flagged main (1), then
        // numassvcid flagged reserve (0).
        int numstraid = Integer.parseInt(irBll.save(this.getRoutestraModel(null))
                .toString());
        /** 主用通道 **/
        int numsvcid = this.getInPutInt("numsvcid", false);
        TlRoutestraAs rsAs = new TlRoutestraAs();
        rsAs.setNumstraid(numstraid);
        rsAs.setNumsvcid(numsvcid);
        rsAs.setNumasflag(ROUTESTRA_AS_FLAG_MAIN);
        irAsBll.save(rsAs);

        /** 备用通道 **/
        int numassvcid = this.getInPutInt("numassvcid", false);
        rsAs = new TlRoutestraAs();
        rsAs.setNumstraid(numstraid);
        rsAs.setNumsvcid(numassvcid);
        rsAs.setNumasflag(ROUTESTRA_AS_FLAG_RESERVE);
        irAsBll.save(rsAs);
        return numstraid;
    }

    /**
     * 添加路由负载均衡
     * 
     * @return
     * @throws Exception
     */
    private int addRoutestraBalance() throws Exception {
        String numsvcids = this.getInPut("numsvcids", false);
        // Each comma-separated service id becomes one balance row under a new strategy; with no
        // service id no strategy is saved.
        if (numsvcids.trim().equals("")) {
            return 0;
        }
        // Saved only after the blank check above, e.g. numsvcids "2,5,8" gives one strategy and
        // three balance rows with its numstraid.
        int numstraid = Integer.parseInt(irBll.save(this.getRoutestraModel(null))
                .toString());
        String[] idss = numsvcids.split(",");
        for (String id : idss) {
            TlRoutestraBalance rsBalance = new TlRoutestraBalance();
            rsBalance.setNumstraid(numstraid);
            rsBalance.setNumsvcid(Integer.parseInt(id));
            irBalanceBll.save(rsBalance);
        }
        return numstraid;
    }

    /**
     * 删除路由策略
     * 
     * @return
     * @throws Exception
     */
    private int deleteRoutestraAs() throws Exception {
        // Child rows are deleted before the strategy row they point to; the result is the sum of
        // both delete counts.
        int numstraid = this.getInPutInt("numstraid", false);
        int reValue = 0;
        reValue += irAsBll.deleteByNumStraId(numstraid);
        reValue += irBll.deleteByNumStraId(numstraid);
        return reValue;
    }

    /**
     * 通过numstraids 删除路由策略
     * 
     * @return
     * @throws Exception
     */
    private int deleteRoutestraAsByIds() throws Exception {
        // Each id is a numstraid; for "11,12" strategy 11 is removed with its main/backup rows,
        // then strategy 12, and the counts are added up.
        String ids = this.getInPut("ids", false);
        String[] idss = ids.split(",");
        int reValue = 0;
        for (String id : idss) {
            int numstraId = Integer.parseInt(id);
            reValue += irAsBll.deleteByNumStraId(numstraId);
            reValue += irBll.deleteByNumStraId(numstraId);
        }
        return reValue;
    }

    /**
     * 删除路由负载均衡
     * 
     * @return
     * @throws Exception
     */
    private int deleteRoutestraBalance() throws Exception {
        // Same order as deleteRoutestraAs: balance rows first, then the strategy row, and the two
        // counts are summed.
        int numstraid = this.getInPutInt("numstraid", false);
        int reValue = 0;
        reValue += irBalanceBll.deleteByNumStraId(numstraid);
        reValue += irBll.deleteByNumStraId(numstraid);
        return reValue;
    }

    /**
     * 通过numstraids 删除路由负载均衡
     * 
     * @return
     * @throws Exception
     */
    private int deleteRoutestraBalanceByIds() throws Exception {
        String ids = this.getInPut("ids", false);
        int reValue = 0;

        // Each comma-separated numstraid has its balance rows and then its strategy row removed,
        // with every count added into reValue.
        for (String id : ids.split(",")) {
            int numstraid = Integer.parseInt(id);
            reValue += irBalanceBll.deleteByNumStraId(numstraid);
            reValue += irBll.deleteByNumStraId(numstraid);
        }
        return reValue;
    }

    /**
     * 获取路由策略
     * 
     * @param tlroutestra
     * @return tlroutestra
     * @throws NumberFormatException
     * @throws Exception
     */
    private TlRoutestra getRoutestraModel(TlRoutestra tlroutestra)
            throws NumberFormatException, Exception {
        // All three callers in this class pass null, so each call builds a new strategy; numstraid
        // is read from the request only for a non-null argument.
        if (null == tlroutestra) {
            tlroutestra = new TlRoutestra();
        } else {
            tlroutestra.setNumstraid(this.getInPutInt("numstraid", false));
        }

        // Group and type ids are taken from the request on every call, whether the model is new or
        // passed in.
        tlroutestra.setNumprodid(this.getInPutInt("numprodid", false)); // 通道组id
        tlroutestra.setNumtypeid(this.getInPutInt("numtypeid", false));
        return tlroutestra;
    }

    /**
     * 获取当前时间
     * 
     * @return Date
     * @throws ParseException
     */
    private Date getNowDate() throws ParseException {
        // Formatting and then parsing with second precision drops the milliseconds of the current
        // time.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.parse(sf.format(new Date()));
    }

    /**
     * 查询通道是否存在某一个通道当中(不考虑互斥),先判断所选的是否在这两个通道中，再判断自己是否在这两个通道中
     * 
     * @throws Exception
     */
    public void checkSelectNumSvcId() throws Exception {
        String numSvcId = getInPut("numsvcid", false); // 当前没选中的通道
        String selectSvcId = getInPut("selectsvcid", false); // 已选中的通道
        StringBuilder sameSvcName = new StringBuilder();
        // Rows list the service codes that the query matches for the unselected and selected ids.
        List<Map<Object, Object>> list = iTlProductsBLL
                .querySameGwAndInstOperator(numSvcId, selectSvcId);
        // No matching rows means the selection is allowed, and the reply is a success carrying
        // "true".
        if (list.size() == 0) {
            doOutPut(JsonBuilder.genSuccess("true"));
        } else {
            for (Map<Object, Object> map : list) {
                sameSvcName.append(map.get("VC2SVCNAME"));
                sameSvcName.append(",");
            }
            // Names are joined with commas, e.g. A and B give "A,B,", and cutting at the last
            // comma leaves "A,B"; a non-empty list always has that comma.
            doOutPut(JsonBuilder.genFailure(sameSvcName.substring(0,
                    sameSvcName.lastIndexOf(","))));
        }
    }
}
