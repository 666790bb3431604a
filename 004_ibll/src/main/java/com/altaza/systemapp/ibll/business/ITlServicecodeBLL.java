package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 服务代码BLL接口
 * 
 */
public interface ITlServicecodeBLL extends IBaseBLL {

	/**
	 * 按键值查询，字段名：product_id，gateway_name，inst_name
	 * 
	 * @args start
	 * @args limit
	 * @args args
	 * @return
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception;
    
    /**
     * Counts service codes tied to the gateway, so callers can check usage before removing it.
     */
    public int getRecordCountByGateWay(int numgwid) throws Exception;

    /**
     * Permitted and not-permitted lookups come in pairs, each also available narrowed by service
     * type.
     */
    public List<?> getPermitByProductId(Integer proId) throws Exception;

    /**
     * Complement of getPermitByProductId for the same product.
     */
    public List<?> getNoPermitByProductId(Integer proId) throws Exception;

	/**
	 * Same as getPermitByProductId, further limited to one service type.
	 */
	public List<?> getPermitByProductIdAndSvcType(Integer proId, Integer svcType) throws Exception;

    /**
     * Complement of getPermitByProductIdAndSvcType for the same product and service type.
     */
    public List<?> getNoPermitByProductIdAndSvcType(Integer proId, Integer svcType) throws Exception;

    /**
     * Returns the institutions linked to one service code.
     */
    public List<?> getSvcInstBySvcId(int numsvcid) throws Exception;

    /**
     * Removes a channel area by its numeric ID; the boolean reports success.
     */
    public boolean deleteChannelAreaByID(int numSvcId) throws Exception;

    /**
     * Checks a service name during an update, passing the record's own numSvcId with it.
     */
    public boolean checkSvcNameUpdate(String svcName, Integer numSvcId) throws Exception;

}
