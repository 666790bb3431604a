package com.altaza.systemapp.ibll.routestra;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 路由均衡策略
 */
public interface ITlRoutestraBalanceBLL extends IBaseBLL {
	/**
	 * 可选库存
	 * @return
	 * @throws Exception
	 */
	public List<?> queryRoutestraBalanceStore() throws Exception;

	/**
	 * 修改时Box中所有 以前选中的Store
	 * @param numstraid
	 * @param numprodid
	 * @return
	 * @throws Exception
	 */
	public List<?> queryRoutestraBalanceStoreForUpdate(int numstraid,int numprodid) throws Exception;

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
