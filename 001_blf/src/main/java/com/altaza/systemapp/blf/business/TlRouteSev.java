/*
 * Handles logged-in requests that create, update, delete and page through routes, with the flag
 * parameter picking the action. Insert and update share getModel, which sets defaults only for a
 * new route and then copies the request fields onto it. Update and delete load each route by id
 * first: update answers with a failure when the route is missing, while delete passes over missing
 * ones. Paged search sends four string filters, with its two numeric filters passed through
 * parseInt.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlRouteBLL;
import com.altaza.systemapp.model.business.TlRoute;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRouteSev extends BaseHttpServletByLogin {

    private static final long serialVersionUID = 8748749942248878652L;
    protected static Logger _logger = LoggerFactory.getLogger(TlRouteSev.class);
    /**
     * 路由
     */
    private ITlRouteBLL iTlRouteBLL = (ITlRouteBLL) ctx
            .getBean("TlRouteBLL");

    private static final String SELECT_BY_KEY = "selectbykey";
    private static final String INSERT = "insert";
    /**
     * Unlike TlProductsSev, the update flag here is plain "update".
     */
    private static final String UPDATE = "update";
    private static final String DELETE = "delete";

    @Override
    public void main() throws Exception {
        String flagString = this.getInPut("flag", false);
        if (INSERT.equals(flagString)) {
            iTlRouteBLL.save(getModel(null));
            this.doOutPut(JsonBuilder.genSuccess());
        } else if (UPDATE.equals(flagString)) {
            String numrouteid = this.getInPut("numrouteid", false);
            TlRoute route = getRouteById(
                    Integer.parseInt(numrouteid));
            // A missing route ends the request with a failure reply, so update is never called
            // with null.
            if (null == route) {
                this.doOutPut(JsonBuilder.genFailure("该路由不存在"));
                return;
            }
            iTlRouteBLL.update(getModel(route));
            this.doOutPut(JsonBuilder.genSuccess(1));

        } else if (DELETE.equals(flagString)) {
            String idses = this.getInPut("ids", false);
            // An empty ids value skips the loop and sends no reply at all.
            if (!"".equals(idses)) {
                String[] ids = idses.split(",");
                for (String id : ids) {
                    // a route already deleted is passed over
                    TlRoute route = getRouteById(Integer.parseInt(id));
                    if (null != route) {
                        iTlRouteBLL.delete(route);
                    }
                }
                this.doOutPut(JsonBuilder.genSuccess(1));
            }
        } else if (SELECT_BY_KEY.equals(flagString)) {
            // Slot 0 is the long code, 1 the command, 2 numrpgmid and 3 numgwid; an empty numeric
            // filter stays an empty string.
            Object[] param = new String[4];
            param[0] = getInPut("vc2longcode", false);
            param[1] = getInPut("vc2cmd", false);
            String numrpgmid = getInPut("numrpgmid", false);
            // Parsing and printing back rejects non-numeric input with NumberFormatException and
            // drops leading zeros, e.g. "007" becomes "7".
            param[2] = "".equals(numrpgmid) ? ""
                    : (Integer.parseInt(numrpgmid) + "");
            String numgwid = "";
            // numgwid is read only when the request carries that parameter at all; otherwise the
            // gateway filter stays empty.
            if (null != _request.getParameter("numgwid")) {
                numgwid = getInPut("numgwid", false);
            }
            param[3] = "".equals(numgwid) ? ""
                    : (Integer.parseInt(numgwid) + "");
            Long start = new Long(this.getInPutInt("start", false));
            Long limit = new Long(this.getInPutInt("limit", false));
            Page page = iTlRouteBLL.queryByArgs(start, limit, param);
            this.doOutPut(JsonBuilder.genFromPage(page));
        }
    }

    /**
     * 从请求中获取Model并设置默认字段
     * 
     * @param route
     * @return TlRoute
     * @throws Exception
     */
    private TlRoute getModel(TlRoute route) throws Exception {
        // Defaults apply only to a new route: type "2", valid flag "1", numflag 3, and
        // service-code and group ids of 0.
        if (null == route) {
            route = new TlRoute();
            route.setVc2type("2");
            route.setVc2validflag("1");
            route.setNumflag(3);
            route.setNumsvcid(0);
            route.setNumprodid(0);
        }

        route.setVc2longcode(this.getInPut("vc2longcode", false));
        route.setVc2lcmatch(this.getInPut("vc2lcmatch", false));
        // getInPutInt is used for numrpgmid and numgwid, so those two fields are stored as
        // integers.
        route.setNumrpgmid(this.getInPutInt("numrpgmid", false));

        route.setVc2cmd(this.getInPut("vc2cmd", false));
        route.setVc2cmdmatch(this.getInPut("vc2cmdmatch", false));
        route.setNumgwid(this.getInPutInt("numgwid", false));
        route.setVc2dsc(this.getInPut("vc2dsc", false));
        // numinstid is set to 0 on both insert and update, whatever was stored before.
        route.setNuminstid(0);
        return route;
    }

    /**
     * 通过id取出相应的路由
     * 
     * @param numrouteid
     * @return TlRoute
     * @throws Exception
     */
    private TlRoute getRouteById(Integer numrouteid)
            throws Exception {
        // Returns null when queryByID yields anything that is not a TlRoute, which the update and
        // delete branches check.
        TlRoute returnObject = null;
        Object itemObject = iTlRouteBLL.queryByID(TlRoute.class,
                numrouteid);
        if (itemObject instanceof TlRoute) {
            returnObject = (TlRoute) itemObject;
        }
        return returnObject;
    }
}
