package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.business.TlGateway;

import java.util.List;
import java.util.Map;

/**
 * 网关BLL接口
 * 
 */
public interface ITlGatewayBLL extends IBaseBLL {

	/**
	 * 分页查询网关列表
	 * 
	 * @args start
	 * @args limit
	 * @args args
	 * @return
	 * @throws Exception
	 */
    public Page queryByKey(Long start, Long limit, Object[] args) throws Exception;


	/**
	 * 分页查询所有网关列表
	 * 
	 * @param start
	 * @param limit
	 * @return
	 * @throws Exception
	 */
    public Page queryAll(Long start, Long limit) throws Exception;


	/*---------------------------------------------------------------------------
	 *  其他
	 *---------------------------------------------------------------------------*/
    /**
     * 查询所有的网关类型
     * 
     * @return
     */
    public List<?> queryAllGateWayType() throws Exception;
    
	
	/**
	 * 查询所有网关
	 * @return
	 */
	public List<TlGateway> queryAllGateWay();
	
	
	/**
	 * 查询所有网关设置
	 * 
	 * @return
	 */
    public List<Map<String, String>> queryAllGateWayConf();

    /**
     * Filters gateways by gateway type ID and by a gateway ID; both are passed as strings.
     */
    public List<?> queryByTypeID(String typeid, String numgwid) throws Exception;

    /**
     * Returns the configuration rows of one gateway, keyed by its ID as a string.
     */
    public List<?> queryGateWayConfig(String numgwid) throws Exception;

    /**
     * Inserts a gateway's settings as name-value pairs under the given gateway type ID; the
     * boolean reports success.
     */
    public boolean insertByGateWayID(String numgwid, Map<String, String> gatewayConf) throws Exception;

    /**
     * Builds the whole gateway configuration as one string and, unlike the query methods, declares
     * no checked exception.
     */
    public String loadGateWayConfig();
    
    /**
     * 所有网关ID
     */
    public List<?> queryAll() throws Exception;
    
    /**
     * 条件查询网关
     * 
     * @param vc2servicetype
     * @return
     * @throws Exception
     */
    public List<?> querySome(String vc2servicetype) throws Exception;

	/**
	 * 通过网关ID删除配置
	 * 
	 * @param numGWId
	 *            网关ID
	 * @return
	 */
	public boolean deleteGatewayConfigByGWID(String numGWId) throws Exception;
	    
}
