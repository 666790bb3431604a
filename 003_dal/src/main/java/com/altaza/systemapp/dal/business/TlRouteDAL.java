/*
 * Route configuration access: paged queries, per-gateway and per-service-code tallies, route id
 * lookup by product and service code, full listing, and batch save or delete of TlRoute objects.
 * Batch save and delete go through the inherited save and delete. The statement objects come from
 * setters and must be set before the matching method runs. Tallies here are the size of the
 * returned list, not a value read from a count column.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlRouteDAL;
import com.altaza.systemapp.model.business.TlRoute;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRouteDAL extends BaseDAL  implements ITlRouteDAL {
	
	private static final long serialVersionUID = -7350985834768516799L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	private PageSQL4PartList queryByArgs;
	private SimpleSQL queryGatewayCount;
	private SimpleSQL queryServicecodeCount;
	private SimpleSQL queryAllRoute;
	public void setQueryAllRoute(SimpleSQL queryAllRoute) {
		this.queryAllRoute = queryAllRoute;
	}

	private SimpleSQL queryRouteByProIdAndScId;
	
	public SimpleSQL getQueryServicecodeCount() {
		return queryServicecodeCount;
	}

	public void setQueryServicecodeCount(SimpleSQL queryServicecodeCount) {
		this.queryServicecodeCount = queryServicecodeCount;
	}

	public SimpleSQL getQueryRouteByProIdAndScId() {
		return queryRouteByProIdAndScId;
	}

	public void setQueryRouteByProIdAndScId(SimpleSQL queryRouteByProIdAndScId) {
		this.queryRouteByProIdAndScId = queryRouteByProIdAndScId;
	}

	public PageSQL4PartList getQueryByArgs() {
		return queryByArgs;
	}

	public void setQueryByArgs(PageSQL4PartList queryByArgs) {
		this.queryByArgs = queryByArgs;
	}
	
	public SimpleSQL getQueryGatewayCount() {
		return queryGatewayCount;
	}

	public void setQueryGatewayCount(SimpleSQL queryGatewayCount) {
		this.queryGatewayCount = queryGatewayCount;
	}

	/**
	 * <br>方法说明：分页查询数据 <br>输入参数：start 起始记录 limit：记录数 args 查询参数 <br>返回类型：Page
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception {
		return this.queryPageByArgs(queryByArgs, start, limit, args);
	}

	/**
	 * <br>方法说明：通过网关ID查询路由配置条数 <br>输入参数：gatewayId <br>返回类型：记录条数
	 * 
	 * @see com.altaza.systemapp.idal.business.ITlRouteDAL#getRecordCountByGateWay(int)
	 */
	public int getRecordCountByGateWay(int gatewayId) throws Exception {
		// The result is the number of rows the gateway statement returns, so that statement must
		// yield one row per route; a statement returning a single COUNT row would give 1.
		final List<?> records = queryListByArgs(queryGatewayCount, new Object[] { gatewayId });

		return records.size();
	}
	
	/**
	 * 根据服务代码Id查询服务代码配置的条数 <br>输入参数：serviceCodeId <br>返回类型：记录条数
	 */
	public int getServicecodeCount(Integer serviceCodeId) throws Exception {
		// Uses the same row-counting rule as the gateway tally; a null id is passed straight into
		// the query.
		final List<?> records = queryListByArgs(queryServicecodeCount, new Object[] { serviceCodeId });
		return records.size();
	}

	/**
	 * <br>方法说明：保存路由配置集合 <br>输入参数：routes <br>返回类型：保存条数
	 */
	public int saveRoutes(List<TlRoute> routes) throws Exception {

		// Counts each route after its save call returns, so an empty list gives 0. If a save
		// throws, the exception leaves the method and the partial count is not returned.
		int count = 0;
		for (final TlRoute route : routes) {
			
			save(route);
			
			count++;
		}

		return count;
	}
	/**
	 * <br>方法说明：删除路由集合 <br>输入参数：routes 集合 <br>返回类型：删除条数
	 */
	public int deleteRoutes(List<TlRoute> routes) throws Exception {

		// Counts each route after its delete call returns; a thrown exception ends the loop
		// without returning the partial count.
		int count = 0;
		for (final TlRoute route : routes) {
			
			delete(route);
			
			count++;
		}

		return count;
	}
	
	/**
	 * <br>方法说明：根据产品Id与服务代码Id查询路由ID
	 * <br>输入参数：productId servicecodeId
	 * <br>返回类型：路由ID
	 */
	public String getRouteByProductIdAndServiceCodeId(Integer productId,Integer servicecodeId) throws Exception {
		final List<?> records = queryListByArgs(queryRouteByProIdAndScId, new Object[] { productId,servicecodeId });
		String routeId = null;
		// Only the first row is used, and NUMROUTEID must match the map key exactly; a missing key
		// or null value makes toString throw NullPointerException. No rows gives null.
		if (records.size() > 0) {
			final Map<Object, Object> record = (Map<Object, Object>)records.get(0);
			routeId = record.get("NUMROUTEID").toString();
		}
		return routeId;
	}

	public List<?> queryAllRouteConfig() throws Exception {
		// An empty argument array is bound, so the statement must take no parameters.
		return queryListByArgs(queryAllRoute,new Object[]{});
	}

}
