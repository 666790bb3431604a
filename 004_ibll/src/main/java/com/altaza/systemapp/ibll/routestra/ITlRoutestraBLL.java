package com.altaza.systemapp.ibll.routestra;

import com.altaza.systemapp.ibll.common.IBaseBLL;

/**
 * 路由策略
 */
public interface ITlRoutestraBLL extends IBaseBLL {
	/**
	 * 根据策略ID删除该策略下所有的策略实例
	 * @param numStraId
	 * @return
	 * @throws Exception
	 */
	public int deleteByNumStraId(int numStraId) throws Exception;

	/**
	 * 策略列表的XML
	 * @return
	 */
	public String getRoutestraXML();

	/**
	 * 删除指定策略ID与proId下所有的策略实例
	 * @param proId
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public int deleteRoutestraByProId(int proId ,int type) throws Exception;
	
}
