package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.business.TlRoute;

import java.util.List;

/**
 * 下行路由
 * 
 */
public interface ITlRouteBLL extends IBaseBLL {

	/**
	 * 分页查询
	 * 
	 * @args start
	 * @args limit
	 * @args args
	 * @return
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception;

    /**
     * Counts routes that reference the gateway, so callers can check usage before removing it.
     */
    public int getRecordCountByGateWay(int gatewayId) throws Exception;

    /**
     * Description: 保存路由
     *  
     * @param routes
     * @throws Exception
     *  
     */
    public int saveRoutes(List<TlRoute> routes) throws Exception;

    /**
     * Description: 删除路由
     *  
     * @param  routes
     * @return
     * @throws Exception
     */
    public int deleteRoutes(List<TlRoute> routes) throws Exception;

    /**
     * Looks up the route for one product and service code pair and returns it as a string.
     */
    public String getRouteByProductIdAndServiceCodeId(Integer productId, Integer servicecodeId) throws Exception;

    /**
     * Counts the service codes configured for a product.
     */
    public int getServicecodeCount(Integer servicecodeId) throws Exception;

    /**
     * Serialises the MO route configuration to one string and declares no checked exception.
     */
    public String loadMoRouteConfig() ;
    

}
