/*
 * Gateway business layer that forwards queries to the TlGatewayDAO bean and renders all gateways
 * into one configuration text through a FreeMarker template. loadGateWayConfig drives this: it
 * refreshes the gateWayType id-to-name map, reads every gateway and extension row, attaches each
 * extension item to its gateway, and merges both into the template. insertByGateWayID alone wraps
 * its DAL call in a session transaction.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlGatewayBLL;
import com.altaza.systemapp.idal.business.ITlGatewayDAL;
import com.altaza.systemapp.model.business.TlGateway;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlGatewayBLL extends BaseBLL implements ITlGatewayBLL {
	private static final Logger log = LoggerFactory.getLogger(TlGatewayBLL.class);
	/**
	 * Directory on the class path, resolved against this class, where the template file is looked
	 * up.
	 */
	private final String TEMPLATE_PATH = "/web/templates" ;
	private final String GATEWAY_TEMPLATE = "config_gateway.xml.ftl";
	ITlGatewayDAL iTlGatewayDAL;

	public void setiTlGatewayDAL(ITlGatewayDAL iTlGatewayDAL) {
		this.iTlGatewayDAL = iTlGatewayDAL;
	}
	/**
	 * Filled by loadGateWayType and read by the template as gateWayType; it is never cleared, so
	 * ids from earlier calls stay and repeated ids are overwritten.
	 */
	Map<String,String> gateWayType = new HashMap<String, String>() ;

	@Override
	public void initalize() {
		iTlGatewayDAL = ctx.getBean("TlGatewayDAO", ITlGatewayDAL.class);
		mainDAL = iTlGatewayDAL;
	}

	public String loadGateWayConfig() {
		// The type map must be filled and extension data attached to the gateway objects before
		// rendering, because the template reads both.
		loadGateWayType() ;
		List<TlGateway> gatewayList = iTlGatewayDAL.queryAllGateWay();
		List<Map<String,String>> gateWayConfList = iTlGatewayDAL.queryAllGateWayConf() ;
		processGateWayData(gatewayList,gateWayConfList) ;
		return getGateWayXMLStr(gatewayList) ;
	}
	/**
	 * 
	 * <p>
	 * 方法描述: 加载网关类型数据
	 * </p>
	 * 
	 * @return void
	 */
	private void loadGateWayType(){
		try {
			// On any DAL failure the stack trace is printed and the map keeps its previous
			// contents, so rendering still proceeds.
			List gateWayTypeM = iTlGatewayDAL.queryAllGateWayType() ;
			for (Object object : gateWayTypeM) {
				Map map = (Map)object ;
				gateWayType.put(String.valueOf(map.get("NUMGWTYPEID")), String.valueOf(map.get("VC2GWTYPENAMECONFIG"))) ;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * <p>
	 * 方法描述: 网关配置文件生成入口
	 * </p>
	 * 
	 * @param gatewayList
	 * @return
	 */
	private String getGateWayXMLStr(List<TlGateway> gatewayList) {
		Configuration cfg = new Configuration();
		cfg.setEncoding(Locale.getDefault(), "GBK");
		try {
			cfg.setClassForTemplateLoading(this.getClass(),TEMPLATE_PATH) ;//相对于类路径下的目录
			/* Get the template (uses cache internally) */
			Template temp = cfg.getTemplate(GATEWAY_TEMPLATE);
			/* Build the data-model */
			Map<String, Object> root = new HashMap<String, Object>();
			root.put("gateWayType", gateWayType) ;
			root.put("gateWays", gatewayList);
			StringWriter writer = new StringWriter();
			/* Merge data-model with template */
			temp.process(root, writer);
			return writer.toString();
		} catch (Exception e) {
			log.error("生成网关配置文件异常!",e);
		}
		// Reached only after a logged failure; callers then get an empty string rather than null.
		return "";
	}

	/**
	 * 
	 * <p>
	 * 方法描述：处理网关拓展配置数据
	 * </p>
	 * 
	 * @param gatewayList
	 * @param gateWayConfList
	 */
	private void processGateWayData(List<TlGateway> gatewayList,List<Map<String,String>> gateWayConfList) {
		// Gateways are indexed by the text form of their id so the join compares text, e.g.
		// gateway id 5 and a row NUMGWID of 5 both become "5".
		Map<String,TlGateway> gatewayMap = new HashMap<String, TlGateway>() ;
		for(TlGateway gateway:gatewayList){
			gatewayMap.put(String.valueOf(gateway.getNumgwid()), gateway) ;
		}
		for(Map<String,String> extendData:gateWayConfList){
			String gatewayId = String.valueOf(extendData.get("NUMGWID")) ;
			TlGateway gateway = gatewayMap.get(gatewayId) ;
			if(null!=gateway){
				// Example: row NUMGWID 5, VC2ITEM "port", VC2VALUE 7890 puts "port" -> "7890" into
				// gateway 5's extension map; a null value stays null, later rows with the same
				// item overwrite earlier ones.
				gateway.getExtendConfMap().put(String.valueOf(extendData.get("VC2ITEM")), extendData.get("VC2VALUE")==null?null:String.valueOf(extendData.get("VC2VALUE"))) ;
			}
		}
	}

	@Override
	public Page queryAll(Long start, Long limit) throws Exception {

		return iTlGatewayDAL.queryAll(start, limit);
	}

	@Override
	public Page queryByKey(Long start, Long limit, Object[] args)
			throws Exception {

		return iTlGatewayDAL.queryByKey(start, limit, args);
	}

	@Override
	public List<?> queryAllGateWayType() throws Exception {
		return iTlGatewayDAL.queryAllGateWayType();
	}

	@Override
	public List<TlGateway> queryAllGateWay() {
		return iTlGatewayDAL.queryAllGateWay();
	}

	@Override
	public List<Map<String,String>> queryAllGateWayConf() {
		return iTlGatewayDAL.queryAllGateWayConf();
	}

	@Override
	public List<?> queryByTypeID(String typeid, String numgwid)
			throws Exception {
		return iTlGatewayDAL.queryByTypeID(typeid, numgwid);
	}

	@Override
	public boolean insertByGateWayID(String numgwid, Map<String, String> maps) throws Exception {
		boolean flag = true ;
		try {
			// The transaction opens before the DAL insert and the finally block always closes it,
			// passing flag to endTransaction.
			this.getiSession().beginTransaction();
			return iTlGatewayDAL.insertByGateWayID(numgwid, maps);
		} catch (Exception e) {
			flag = false ;
			// An exception clears the flag before being rethrown, so the transaction ends with
			// false; a false return from the DAL still ends it with true.
			throw e ;
		}finally{
			getiSession().endTransaction(flag);
		}
	}

	@Override
	public List<?> queryGateWayConfig(String numgwid) throws Exception {

		return iTlGatewayDAL.queryGateWayConfig(numgwid);
	}

	@Override
	public List<?> queryAll() throws Exception {
	    return iTlGatewayDAL.queryAll();
	}

	@Override
	public List<?> querySome(String vc2servicetype) throws Exception {
		return iTlGatewayDAL.querySome(vc2servicetype);
	}

	@Override
	public boolean deleteGatewayConfigByGWID(String numGWId) throws Exception {
		return iTlGatewayDAL.deleteGatewayConfigByGWID(numGWId);
	}
}
