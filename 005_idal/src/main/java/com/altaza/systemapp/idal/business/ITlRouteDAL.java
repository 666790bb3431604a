package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.model.business.TlRoute;

import java.util.List;

/**
 * DAO for route records.
 */
public interface ITlRouteDAL extends IBaseDAL {
	
	/**
	 * 根据查询条件名称查询
	 * @param start
	 * @param limit
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public Page queryByArgs(Long start, Long limit,Object[] args) throws Exception;
	
	/**
	 * Takes an int gateway ID, while the other gateway lookups in this package take String IDs.
	 */
	public int getRecordCountByGateWay(int gateWayID) throws Exception;
	
	/**
	 * 保存路由记录
	 * @param routes
	 * @return
	 * @throws Exception
	 */
	public int saveRoutes(List<TlRoute> routes) throws Exception;
	
	/**
	 * 删除路由
	 * @param routes
	 * @return
	 * @throws Exception
	 */
	public int deleteRoutes(List<TlRoute> routes) throws Exception;
	
	/**
	 * 根据产品ID和套餐ID查找路由
	 * @param productId 产品id
	 * @param servicecodeId 服务代码id
	 * @return 满足检索条件的路由记录集的第一条
	 * @throws Exception
	 */
	public String getRouteByProductIdAndServiceCodeId(Integer productId,Integer servicecodeId) throws Exception;

	/**
	 * 检查是否存在路由关联记录
	 * @return 
	 * @throws Exception
	 */
	public int getServicecodeCount(Integer servicecodeId) throws Exception;
	
	/**
	 * 查询所有的路由配置
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAllRouteConfig() throws Exception;
}
