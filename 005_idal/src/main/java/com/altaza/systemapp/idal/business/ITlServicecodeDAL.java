package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * DAO for service codes (packages) and their permissions per product.
 */
public interface ITlServicecodeDAL extends IBaseDAL {
	
	/**
	 * 根据条件查询回复程序
	 * @param start
	 * @param limit
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public Page queryByArgs(Long start, Long limit,Object[] args) throws Exception;
	
	/**
	 * Same signature as in ITlRouteDAL: takes an int gateway ID.
	 */
	public int getRecordCountByGateWay(int gateWayID) throws Exception;
	
	/**
	 * 根据提供的产品id获得可经过所属服务的经允许的业务套餐
	 * @param proId  产品ID
	 * @return
	 * @throws Exception
	 */
	public List<?> getPermitByProductId(Integer proId) throws Exception;
	
	/**
	 * 根据提供的产品id获得可经过所属服务的未被允许的业务套餐
	 * @param proId  产品ID
	 * @return
	 * @throws Exception
	 */
	public List<?> getNoPermitByProductId(Integer proId) throws Exception;
	
	/**
	 * 根据提供的产品id获得可经过所属服务的经允许的业务套餐
	 * @param proId  产品ID
	 * @param svcType  服务规模 1：个人无子类别 2：集团无子类别
	 * @return
	 * @throws Exception
	 */
	public List<?> getPermitByProductIdAndSvcType(Integer proId,Integer svcType) throws Exception;
	
	/**
	 * 根据提供的产品id获得可经过所属服务的未被允许的业务套餐
	 * @param proId  产品ID
	 * @param svcType  服务规模 1：个人无子类别 2：集团无子类别
	 * @return
	 * @throws Exception
	 */
	public List<?> getNoPermitByProductIdAndSvcType(Integer proId,Integer svcType) throws Exception;
	
	/**
	 * 根据套餐id查出此套餐无下属的套餐实例
	 * @param svcId
	 * @return
	 * @throws Exception
	 */
	public List<?> getSvcInstBySvcId(int svcId) throws Exception;
	
	/**
	 * Returns a boolean result flag from the delete.
	 */
	public boolean deleteChannelAreaByID(int id) throws Exception;

	/**
	 * 是否服务名已经存在
	 * @param svcName
	 * @return
	 * @throws Exception
	 */
	public boolean checkSvcNameUpdate(String svcName,Integer svcId) throws Exception;
}
