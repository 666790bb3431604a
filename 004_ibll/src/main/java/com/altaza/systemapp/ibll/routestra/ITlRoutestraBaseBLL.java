package com.altaza.systemapp.ibll.routestra;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 基础路由策略
 */
public interface ITlRoutestraBaseBLL extends IBaseBLL {
	/**
	 * 根据名字查询
	 * @return
	 * @throws Exception
	 */
	public List<?> queryByName(Object... args) throws  Exception;

	/**
	 * 根据 策略ID删除同一策略下的所有数据
	 * @param numStraId
	 * @return
	 * @throws Exception
	 */
	public int deleteByNumStraId(int numStraId) throws Exception;
	
	/**
     * 查询基础策略数据
     * @return List
     * @throws Exception
     */
	public List<?> queryRoutestraBase(int numprodid) throws Exception;

	
}
