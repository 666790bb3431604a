/*
 * Handles gateway administration requests. main reads the "flag" parameter and sends the request
 * to one handler. Each handler reads request parameters, calls the gateway business object (delete
 * also calls the service-code one) and writes a JSON result through doOutPut. insert and update
 * both build a TlGateway from the request with getModel. insert then fills in the new gateway's
 * configuration from its type's defaults, using the same insertByGateWayID call that updateSet
 * uses when settings are edited. delete removes a gateway's configuration rows before its base
 * record.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlGatewayBLL;
import com.altaza.systemapp.ibll.business.ITlServicecodeBLL;
import com.altaza.systemapp.model.business.TlGateway;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlGatewaySev extends BaseHttpServletByLogin {
   
    private static final long serialVersionUID = 4046823656180838388L;
    protected static Logger logger = LoggerFactory
            .getLogger(TlGatewaySev.class);

    /**
     * Both business objects are looked up by bean name from ctx when the servlet instance is
     * created, and every handler shares them. The service-code one is used only by delete, to
     * count the service codes that still reference a gateway.
     */
    private ITlGatewayBLL iTlGatewayBLL = ctx.getBean("TlGateWayBLL",
            ITlGatewayBLL.class);
    
    private ITlServicecodeBLL iTlServicecodeBLL = (ITlServicecodeBLL) ctx.getBean("TlServicecodeBLL");

    private final static String FLAG_SELECT = "selectbykey";
    private final static String FLAG_INSERT = "insert";
    private final static String FLAG_UPDATE = "updateall";
    private final static String FLAG_DELETE = "delete";
    /**
     * Separates several IDs in delete's "ids" parameter, e.g. "3,5,9".
     */
    private final static String SEPERATOR = ",";
   
    private final static String FLAG_SELECTID="selectsetinfobygwid";// 通过网关ID查询信息
   
    private final static String FLAG_UPDATESET="updateset";// 编辑设置
    
    private final static String SELECT_ALL = "selectall"; // 返回所有的相关
    
    private final static String FLAG_QUERYALLGATEWAYTYPE="queryallgatewaytype";
    
    private final static String FLAG_GATEWAYITEMTYPE="getgatewayconfigitembytype";

    /**
     * Flags are matched ignoring case, so "SelectByKey" also reaches query. A flag that matches
     * none of the constants falls through and writes no output.
     */
    public void main() throws Exception {
        String flagString = getInPut("flag", false);
        if (flagString.equalsIgnoreCase(FLAG_SELECT)) {
            query();
        } else if (flagString.equalsIgnoreCase(FLAG_INSERT)) {
            insert();
        } else if (flagString.equalsIgnoreCase(FLAG_UPDATE)) {
            update();
        } else if (flagString.equalsIgnoreCase(FLAG_DELETE)) {
            delete();
        }else if(flagString.equalsIgnoreCase(FLAG_SELECTID)){
            selectGateWayConfigInfo();
        }else if(flagString.equalsIgnoreCase(FLAG_UPDATESET)){
            updateSet();
        }else if(flagString.equalsIgnoreCase(FLAG_GATEWAYITEMTYPE)){
            getGateWayConfigInfo();
        }else if(SELECT_ALL.equalsIgnoreCase(flagString)){
            getGateWayNamesList();
        }else if(FLAG_QUERYALLGATEWAYTYPE.equalsIgnoreCase(flagString)){
            getGateWayTypes();
        }
    }
    /**
     * 编辑-更新
     * @throws Exception
     */
    private void updateSet() throws Exception{
        String vc2gwid= getInPut("vc2gwid",false);
        // Each parameter is copied with only its first value. The three control parameters are
        // then removed, so only configuration keys and values remain. For example,
        // flag=updateset&vc2gwid=7&numgwtypeid=2&speed=10 leaves {speed=10}.
        Map<String, String[]> map=this.get_request().getParameterMap();
        Map<String,String> temp=new HashMap<String,String>();
        for(String key:map.keySet()){
            temp.put(key, map.get(key)[0]);
        }
        temp.remove("flag");
        temp.remove("numgwtypeid");
        temp.remove("vc2gwid");
        boolean result=iTlGatewayBLL.insertByGateWayID(vc2gwid,temp);
        if(result){
            doOutPut(JsonBuilder.genSuccess());
        }else{
            // The failure text starts with the numgwtypeid parameter.
            doOutPut(JsonBuilder.genFailure(this.getInPut("numgwtypeid",false)+" "+"failure "));
        }
    }
    
    private void getGateWayTypes() throws Exception{
        List<?> result=iTlGatewayBLL.queryAllGateWayType(); 
        // An empty type list is reported as a failure, not as an empty JSON list.
        if(result.size()>0){
            doOutPut(JsonBuilder.genFromList(result));
        }else{
            doOutPut(JsonBuilder.genFailure("query gateway types "+"fail "));
        }
    }
    
    private void getGateWayNamesList() throws Exception{
        String vc2Obj=_request.getParameter("vc2servicetype");
        // A missing vc2servicetype becomes "-1", which selects the unfiltered branch.
        String vc2servicetype=null==vc2Obj?"-1":vc2Obj;
        List<?> allGateways=null;
        if("-1".equals(vc2servicetype)){
            // queryAll rows are maps keyed by upper-case column names, while the querySome rows
            // below are Object[] with the ID at index 0 and the name at index 1. Both branches
            // reshape their rows into the same lower-case numgwid/vc2gatewayname pairs.
            allGateways=iTlGatewayBLL.queryAll();
            List<Map<String,String>> jsonList=new ArrayList<Map<String,String>>();
            for(Object obj:allGateways){
                Map m=(Map)obj;
                String numgwid=m.get("NUMGWID").toString();
                String vc2gatewayname=m.get("VC2GATEWAYNAME").toString();
                Map<String,String> maps=new HashMap<String,String>();
                maps.put("numgwid", numgwid);
                maps.put("vc2gatewayname", vc2gatewayname);
                jsonList.add(maps);
            }
            doOutPut(JsonBuilder.genFromList(jsonList));
            
        }
        else{
           allGateways=iTlGatewayBLL.querySome(vc2servicetype);
            List<Map<String,String>> jsonList=new ArrayList<Map<String,String>>();
            for(Object obj:allGateways){
                Object[] m=(Object[])obj;
                String numgwid=m[0].toString();
                String vc2gatewayname=m[1].toString();
                Map<String,String> maps=new HashMap<String,String>();
                maps.put("numgwid", numgwid);
                maps.put("vc2gatewayname", vc2gatewayname);
                jsonList.add(maps);
            }
            doOutPut(JsonBuilder.genFromList(jsonList));
            
        }        
    }

    private void getGateWayConfigInfo() throws Exception{
        String typeid=this.getInPut("typeid",false);
        String numgwid=this.getInPut("numgwid",false);
        // insert calls this same query to get a gateway type's default configuration rows.
        List<?> result=iTlGatewayBLL.queryByTypeID(typeid,numgwid);
        doOutPut(JsonBuilder.genFromList(result));
    }
    
    private void selectGateWayConfigInfo() throws Exception{
        String numgwid=getInPut("numgwid",false);
        List<?> list=iTlGatewayBLL.queryGateWayConfig(numgwid);
        doOutPut(JsonBuilder.genFromList(list));
    }

    private void delete() throws Exception {
        try{
        boolean result = false;
        String ids = getInPut("ids", false);
        // A comma means several IDs, which are checked and deleted in order. If a later ID is
        // still used by a service code, the exception leaves the earlier IDs already deleted, and
        // the catch below sends its message as the failure text.
        if (ids.indexOf(SEPERATOR) != -1) {
            String[] iids = ids.split(SEPERATOR);
            for (String id : iids) {
                //查询使用该网关的通道数
                int servicecodeCount=iTlServicecodeBLL.getRecordCountByGateWay(Integer.parseInt(id));
                if(0!=servicecodeCount){
                    throw new Exception("当前网关正在被通道使用，不能删除!");
                }
                else{
                    // Configuration rows go first, then the gateway record is loaded by primary
                    // key and deleted. result ends up holding only the outcome of the gateway
                    // delete for the last ID processed.
                    result=iTlGatewayBLL.deleteGatewayConfigByGWID(id);//删除网关配置表
                    TlGateway model = (TlGateway) iTlGatewayBLL.queryByID(
                    TlGateway.class, Integer.parseInt(id));
                    result = iTlGatewayBLL.delete(model);// 根据当前主键,删除网关基本信息
                }
            }
        } else {
           //查询使用该网关的通道数
            int servicecodeCount=iTlServicecodeBLL.getRecordCountByGateWay(Integer.parseInt(ids));
            if(0!=servicecodeCount){
                throw new Exception("当前网关正在被通道使用，不能删除!");
            }
            else{
            result=iTlGatewayBLL.deleteGatewayConfigByGWID(ids);//删除网关配置表
            TlGateway model = (TlGateway) iTlGatewayBLL.queryByID(
                    TlGateway.class, Integer.parseInt(ids));
            result = iTlGatewayBLL.delete(model);// 根据当前主键,删除网关基本信息
            }
        }

        if (result) {
            doOutPut(JsonBuilder.genSuccess(1));
        } else {
            doOutPut(JsonBuilder.genFailure("delete failure"));
        }
        }catch(Exception ex){
            doOutPut(JsonBuilder.genFailure(ex.getMessage()));
        }

    }

    private void update() throws Exception {
        // Every gateway field is overwritten from the request, because getModel reads all of them.
        TlGateway tlgateway = getModel();
        boolean result = iTlGatewayBLL.update(tlgateway);

        if (result) {
            doOutPut(JsonBuilder.genSuccess(1));
        } else {
            doOutPut(JsonBuilder.genFailure("update failure"));
        }

    }

    /**
     * 新增网关
     * 1)保存网关基本信息
     * 2)根据网关类型查询网关基本配置
     * 3)将2中配置作为默认配置存入数据表中
     * @throws Exception
     */
    private void insert() throws Exception {
         TlGateway tlgateway = getModel();
         // numgwid comes from the client rather than being generated, so an existing record with
         // the same ID rejects the insert before anything is saved.
         if (iTlGatewayBLL.queryByID(TlGateway.class, tlgateway.getNumgwid()) != null) {
        	 doOutPut(JsonBuilder.genFailure("存在相同编号的网关"));
         } else {
        	 Integer id = (Integer) iTlGatewayBLL.save(tlgateway);
        	 //根据网关类型ID和网关ID获取 网关配置属性ID,属性key,属性value
        	 List<?> result = iTlGatewayBLL.queryByTypeID("" + tlgateway.getNumgwtypeid(), "" + tlgateway.getNumgwid());
        	 Map<String, String> configMap = new HashMap<String, String>();
        	 for(Object o : result) {
        		 Map map = (Map) o;
        		 //key为属性key, value为属性value
        		 configMap.put("" + map.get("VC2KEY"), null == map.get("VC2VALUE") ? "" :"" +  map.get("VC2VALUE"));
        	 }
        	 boolean isSuccess = iTlGatewayBLL.insertByGateWayID(tlgateway.getNumgwid() + "" , configMap);
        	 // Success needs both a positive generated ID and a successful configuration insert. A
        	 // failed configuration insert still leaves the saved gateway record in place.
        	 if((id.intValue() > 0) && isSuccess) {
        		 doOutPut(JsonBuilder.genSuccess());
        	 } else {
        		 doOutPut(JsonBuilder.genFailure("insert failure"));
        	 }
         }
    }

    private void query() throws Exception {

        String start = getInPut("start", false);
        String limit = getInPut("limit", false);
        String gatewayname = getInPut("gatewayname", true);
        String numopid=getInPut("numopid",true);// 获取运营商ID
        // A String[] typed as Object[], holding the gateway name and then the operator ID, in the
        // order queryByKey receives them.
        Object[] param=new String[2];
        param[0]=gatewayname;
        param[1]=numopid;
        Page page = null;
        // When both filters are empty, the unfiltered paged query is used. A non-numeric start or
        // limit makes Long.parseLong throw NumberFormatException out of this method.
        if(gatewayname.equals("") && numopid.equals("")){
         // 查询全部
         page=iTlGatewayBLL.queryAll(Long.parseLong(start), Long.parseLong(limit));
        }else{// 按条件查询
        page = iTlGatewayBLL.queryByKey(Long.parseLong(start), Long.parseLong(limit), param);
        }
        if (page != null) {
            doOutPut(JsonBuilder.genFromPage(page));
        } else {
            doOutPut(JsonBuilder.genFailure("query failure "));
        }

    }

    /**
     * Shared by insert and update. Numeric fields go through getInPutInt and text fields through
     * getInPut, each read with false as the second argument.
     */
    private TlGateway getModel() throws NumberFormatException, Exception {
        TlGateway model = new TlGateway();
        model.setNumgwid(getInPutInt("numgwid", false));
        model.setNumgwtypeid(getInPutInt("numgwtypeid", false));
        model.setVc2gatewayname(getInPut("vc2gatewayname", false));
        model.setVc2type(getInPut("vc2type", false));
        model.setNumopid(getInPutInt("numopid", false));
        model.setVc2gwip(getInPut("vc2gwip", false));
        model.setVc2gwport(getInPut("vc2gwport", false));
        model.setVc2moip(getInPut("vc2moip", false));
        model.setVc2moport(getInPut("vc2moport", false));
        model.setVc2spid(getInPut("vc2spid", false));
        model.setVc2spnum(getInPut("vc2spnum", false));
        model.setVc2gwusername(getInPut("vc2gwusername", false));
        model.setVc2gwpassword(getInPut("vc2gwpassword", false));
        model.setNumgroupmembermax(getInPutInt("numgroupmembermax", false));
        model.setVc2speed(getInPut("vc2speed", false));
        model.setNuminstid(getInPutInt("numinstid", false));
        return model;
    }

}
