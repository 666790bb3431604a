package com.altaza.systemapp.ibll.routestra;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 自动分配策略
 */
public interface ITlRoutestraAsBLL extends IBaseBLL {
	/**
     * 查询自动调剂策略
     * @param prodId
     * @return List
     * @throws Exception
     */
	public List<?> queryRoutestraAsByProdId(int prodId) throws Exception;

	/**
	 * 根据 策略ID删除同一策略下的所有数据
	 * @param numStraId
	 * @return
	 * @throws Exception
	 */
	public int deleteByNumStraId(int numStraId) throws Exception;

	/**
     * 查询策略数据
     * @return List
     * @throws Exception
     */
	public List<?> queryRoutestra(int numprodid) throws Exception;
	
}
