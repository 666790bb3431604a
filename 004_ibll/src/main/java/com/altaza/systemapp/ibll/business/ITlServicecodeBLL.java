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
	 * @param beginTime
	 * @param endTime
	 * @param param
	 * @return
	 */
	public Page queryByArgs(Long beginTime, Long endTime, Object[] param) throws Exception;
    
    /**
     * Counts service codes tied to the gateway, so callers can check usage before removing it.
     */
    public int getRecordCountByGateWay(int gatewayId) throws Exception;

    /**
     * Permitted and not-permitted lookups come in pairs, each also available narrowed by service
     * type.
     */
    public List<?> getPermitByProductId(Integer productId) throws Exception;

    /**
     * Complement of getPermitByProductId for the same product.
     */
    public List<?> getNoPermitByProductId(Integer productId) throws Exception;

	/**
	 * Same as getPermitByProductId, further limited to one service type.
	 */
	public List<?> getPermitByProductIdAndSvcType(Integer productId, Integer svcType) throws Exception;

    /**
     * Complement of getPermitByProductIdAndSvcType for the same product and service type.
     */
    public List<?> getNoPermitByProductIdAndSvcType(Integer productId, Integer svcType) throws Exception;

    /**
     * Returns the institutions linked to one service code.
     */
    public List<?> getSvcInstBySvcId(int svcId) throws Exception;

    /**
     * Removes a channel area by its numeric ID; the boolean reports success.
     */
    public boolean deleteChannelAreaByID(int AreaID) throws Exception;

    /**
     * Checks a service name during an update, passing the record's own id with it.
     */
    public boolean checkSvcNameUpdate(String svcName, Integer id) throws Exception;

}
