/*
 * Route business layer that forwards route queries and saves to the TlRouteDAO bean and also
 * builds the MO routing configuration as XML text. loadMoRouteConfig reads every route
 * configuration row, turns each row into one deliverRouter element via getRouteElement, collects
 * them under a deliverRouters root made with the shared dom4j factory, and serialises the document
 * with XmlLoadUtil.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlRouteBLL;
import com.altaza.systemapp.idal.business.ITlRouteDAL;
import com.altaza.systemapp.model.business.TlRoute;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;

public class TlRouteBLL extends BaseBLL implements ITlRouteBLL {

	private ITlRouteDAL iTlRouteDAL;
	/**
	 * Single dom4j factory reused for the document and every element created here.
	 */
	private DocumentFactory factory = DocumentFactory.getInstance();

	@Override
	public void initalize() {

		iTlRouteDAL = (ITlRouteDAL) ctx.getBean("TlRouteDAO");
		mainDAL = iTlRouteDAL;
	}

	@Override
	public Page queryByArgs(Long start, Long limit, Object[] args)
			throws Exception {
		return iTlRouteDAL.queryByArgs(start, limit, args);
	}

	/**
	 * 得到网关下已经没有删除的路由的数量
	 * 
	 * @param gatewayId
	 * @return
	 * @throws Exception
	 */
	@Override
	public int getRecordCountByGateWay(int gatewayId) throws Exception {
		return iTlRouteDAL.getRecordCountByGateWay(gatewayId);
	}

	@Override
	public int saveRoutes(List<TlRoute> routes) throws Exception {
		return iTlRouteDAL.saveRoutes(routes);
	}

	@Override
	public int deleteRoutes(List<TlRoute> routes) throws Exception {
		return iTlRouteDAL.deleteRoutes(routes);
	}

	/**
	 * 根据产品编号和业务代码编号得到路由
	 * 
	 * @param productId
	 * @param servicecodeId
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRouteByProductIdAndServiceCodeId(Integer productId,
			Integer servicecodeId) throws Exception {
		return iTlRouteDAL.getRouteByProductIdAndServiceCodeId(productId,
				servicecodeId);
	}

	/**
	 * 得到业务代码未失效的下行条目数
	 * 
	 * @param servicecodeId
	 * @return
	 * @throws Exception
	 */
	@Override
	public int getServicecodeCount(Integer servicecodeId) throws Exception {
		return iTlRouteDAL.getServicecodeCount(servicecodeId);
	}

	/**
	 * 生成mo路由相关配置
	 */
	public String loadMoRouteConfig() {
		List<?> routeList = null;
		try {
			routeList = iTlRouteDAL.queryAllRouteConfig();
		} catch (Exception e) {
			e.printStackTrace();
			// A failed query returns null, not an empty document, so callers must handle null.
			return null;
		}
		Document document = factory.createDocument();
		Element root = factory.createElement("deliverRouters");
		// Each row is treated as a column-name map; an empty result still yields a root element
		// with no children.
		for (Object obj : routeList) {
			Map map = (Map) obj;
			Element element = getRouteElement(map);
			root.add(element);
		}
		document.setRootElement(root);
		return XmlLoadUtil.documentToStr(document);
	}

	/**
	 * 生成deliverRouter xml节点
	 * 
	 * @param route
	 * @return
	 */
	private Element getRouteElement(Map route) {
		Element routeE = factory.createElement("deliverRouter");
		// longCode, gatewayId and keyWord, like the match flags and provinceId below, become ""
		// when the column is null; e.g. VC2LONGCODE null gives longCode="" while NUMGWID 3 gives
		// gatewayId="3".
		routeE
				.addAttribute("longCode", String.valueOf(route.get("VC2LONGCODE") == null ? ""
						: route.get("VC2LONGCODE")));
		routeE.addAttribute("gatewayId", String.valueOf(route
				.get("NUMGWID") == null ? "" : route.get("NUMGWID")));
		routeE.addAttribute("keyWord", String.valueOf(route
				.get("VC2CMD") == null ? "" : route.get("VC2CMD")));
		List<String> comments = new LinkedList<String>();
		Map<String, Object> elementContent = new LinkedHashMap<String, Object>();
		comments.add("长号码匹配规则 1精确 0模糊");
		elementContent.put("lcCheckFlag", String.valueOf(route
				.get("VC2LCMATCH") == null ? "" : route.get("VC2LCMATCH")));
		comments.add("关键字匹配规则 1精确 0模糊 ");
		elementContent.put("kwCheckFlag", String.valueOf(route
				.get("VC2CMDMATCH") == null ? "" : route.get("VC2CMDMATCH")));
		comments.add("手机所属运营商编号 1 移动 2联通 3 电信 ");
		// operatorId and orderId are fixed at "0" whatever the row holds.
		elementContent.put("operatorId", "0");
		comments.add("手机所属省编号");
		elementContent.put("provinceId", String.valueOf(route
				.get("NUMINSTID") == null ? "" : route.get("NUMINSTID")));
		comments.add("目的客户编号");
		// These four fields use String.valueOf directly, so a null column becomes the text "null"
		// instead of "".
		elementContent.put("coagentId", String.valueOf(route.get("NUMRPGMID")));
		comments.add("消息类型 1 订购 0 退订");
		elementContent.put("messageType", String.valueOf(route.get("VC2TYPE")));
		comments.add("处理订购上行的程序编号");
		elementContent.put("orderId", "0");
		comments.add("业务代码编号");
		elementContent.put("serviceCodeId", String.valueOf(route
				.get("NUMSVCID")));
		comments.add("产品编号");
		elementContent.put("productId", String.valueOf(route
				.get("NUMPRODID")));
		// The LinkedHashMap keeps put order, which is what lets the i-th comment line up with the
		// i-th field.
		LinkedList<Element> linkedList = XmlLoadUtil.createLinkedTextElement(elementContent);
		int count = 0 ;
		for(Element element:linkedList){
			// count pairs each comment with the element at the same position, so comments and
			// elementContent must grow in step; nine of each are added above.
			routeE.addComment(comments.get(count));
			routeE.add(element);
			count++ ;
		}
		return routeE;
	}

	public void setiTlRouteDAL(ITlRouteDAL iTlRouteDAL) {
		this.iTlRouteDAL = iTlRouteDAL;
	}
}
