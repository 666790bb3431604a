/*
 * Business layer for routing strategies with two jobs. It deletes a product's routing rows from
 * the base, AS, balance and main tables, and it renders strategy data as one XML string.
 * getRoutestraXML reads four lists from the DAL and reduces the first balance row to a small info
 * map. It then feeds everything into a FreeMarker template loaded from the classpath. On failure
 * the XML method prints the error and returns an empty string, while the delete methods let
 * exceptions propagate.
 */
package com.altaza.systemapp.bll.routestra;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBLL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraDAL;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 描述：路由策略 BLL层
 */
@SuppressWarnings("unchecked")
public class TlRoutestraBLL extends BaseBLL implements ITlRoutestraBLL {

	private ITlRoutestraDAL  iTlRoutestraDAL;
	/**
	 * 模板路径
	 */
	private final String TEMPLATE_PATH="/web/templates";
	/**
	 * 模板文件名
	 */
	private  final  String SYSTEM_TEMPLATE="submit_routers.xml.ftl";
	/**
	 * 编码方式
	 */
	private final String ENCODING="GBK";
	/**
	 * 路由策略base
	 */
	private final String TL_ROUTESTRA_BASE="tl_routestra_base";
	/**
	 * 路由策略As
	 */
	private final String TL_ROUTESTRA_AS="tl_routestra_as";
	/**
	 * 路由策略balance
	 */
	private final String TL_ROUTESTRA_BALANCE="tl_routestra_balance";
	@Override
	public void initalize() {
		iTlRoutestraDAL=(ITlRoutestraDAL) ctx.getBean("TlRoutestraDAO");
		this.mainDAL = iTlRoutestraDAL;
		
	}
	/**
	 * 
	 * Describe:根据路由策略ID删除路由策略
	 * @param numstraId
	 * @return
	 * @throws Exception
	 * @see com.altaza.systemapp.ibll.routestra.ITlRoutestraBLL#deleteByNumStraId(int)
	 */
	@Override
	public int deleteByNumStraId(int numstraId) throws Exception {
		
		return iTlRoutestraDAL.deleteByNumStraId(numstraId);
	}

	@Override
	public String getRoutestraXML() {
		try{
			//取数据
			List<?>  baseRecords=iTlRoutestraDAL. getRoutestraBaseXML();
			List<?>  routeAses=iTlRoutestraDAL. getRoutestraAsXML();
			List<?>  balanceRecords=iTlRoutestraDAL. getRoutestraBalanceXML();
			List<?>  allServiceCodes=iTlRoutestraDAL. getAllServiceCodes();
			Map<String,String> balanceInfo=new HashMap<String, String>();
			// Only the first balance row fills balanceInfo; with no rows the template gets an
			// empty map. String.valueOf turns a missing key into the text "null".
			if(balanceRecords.size()>0){
				Map<String,Object> balance=(Map)balanceRecords.get(0);
				balanceInfo.put("PRODUCTID", String.valueOf(balance.get("PRODUCTID")));
				balanceInfo.put("OPERATORID", String.valueOf(balance.get("OPERATORID")));
				balanceInfo.put("PROVICEID", String.valueOf(balance.get("PROVICEID")));
				balanceInfo.put("STRATEGYTYPE", String.valueOf(balance.get("STRATEGYTYPE")));
			}
			//构建数据
			Configuration cfg = new Configuration();
			// Templates are read as GBK; changing ENCODING changes how non-ASCII template text is
			// decoded.
			cfg.setEncoding(Locale.getDefault(), ENCODING); 
			cfg.setClassForTemplateLoading(this.getClass(), TEMPLATE_PATH);
			Template temp = cfg.getTemplate(SYSTEM_TEMPLATE);
			// Each key here is a name the template reads, so renaming a key changes what the
			// template can see.
			Map<String,Object> root=new HashMap<String, Object>();
			root.put("routeBases", baseRecords);
			root.put("routeAses", routeAses);
			root.put("routeBalances", balanceRecords);
			root.put("routeBalanceInfo", balanceInfo);
			root.put("sidRouters", allServiceCodes);
			
			StringWriter swriter=new StringWriter();
			temp.process(root, swriter);

			return swriter.toString();
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception in reading, loading or rendering, which has already been
		// printed.
		return "";
	}
	/**
	 * 
	 * Describe:删除默认是把所有的路由都删除，需要那种路由类型，就排除他的路由类型
	 * @param proId  通道ID
	 * @param type   路由类型
	 * @return
	 * @throws Exception
	 * @see com.altaza.systemapp.ibll.routestra.ITlRoutestraBLL#deleteRoutestraByProId(int, int)
	 */
	@Override
	public int deleteRoutestraByProId(int proId, int type) throws Exception {
		// Base rows are always deleted. Type 2 keeps the AS rows and type 3 keeps the balance
		// rows, so type 2 deletes base, balance and main rows. type is also passed to the
		// main-table delete, and the result is the sum of the counts the DAL returns.
		int reValue=0;
		//删除base路由
		reValue+=iTlRoutestraDAL.deleteRoutestraByProId(TL_ROUTESTRA_BASE, proId);
		//删除as路由
		if(type!=2)reValue+=iTlRoutestraDAL.deleteRoutestraByProId(TL_ROUTESTRA_AS, proId);
		//删除balance路由
		if(type!=3)reValue+=iTlRoutestraDAL.deleteRoutestraByProId(TL_ROUTESTRA_BALANCE, proId);
		//删除主路由
		reValue+=iTlRoutestraDAL.deleteRoutestraByNumProductId(proId,type);
		return reValue;
	}

}
