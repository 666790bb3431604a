package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.model.business.TlGateway;

import java.util.List;
import java.util.Map;

/**
 * DAO for gateways and their per-gateway configuration entries.
 */
public interface ITlGatewayDAL extends IBaseDAL {
	
	/**
	 * 多字段查询
	 * @param start
	 * @param limit
	 * @param args  字段1，字段2,字段值1，字段值2
	 * @return
	 * @throws Exception
	 */
	public Page queryByKey(Long start, Long limit, Object[] args) throws Exception;

	/**
	 * 查询出所有网关信息
	 * @param start
	 * @param limit
	 * @return
	 * @throws Exception
	 */
	public Page queryAll(Long start,Long limit) throws Exception;
	
	/**
	 * 查询出所有网关类型
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAllGateWayType() throws Exception;
	
	/**
	 * 查询出所有的网关
	 * @return
	 * @throws Exception
	 */
	public List<TlGateway> queryAllGateWay();
	
	
	/**添加网关配置*/
	public boolean insertByGateWayID(String numgwid, Map<String, String> cfg) throws Exception;
	
	/**查询网关类型是否存在所查找的网关配置项*/
	public String existRecord(String numgwid, String vc2item) throws Exception;

	/**查询出所有的网关配置*/
	public List<Map<String, String>> queryAllGateWayConf();
	
	/**
	 * 根据网关ID和配置项名称查询网关配置
	 * @param typeid
	 * @param gw
	 * @return
	 * @throws Exception
	 */
	public List<?> queryByTypeID(String typeid, String gw) throws Exception;

	/**
	 * 查找特殊的网关配置
	 * @param numgwid
	 * @return
	 * @throws Exception
	 */
	public List<?> queryGateWayConfig(String numgwid)throws Exception;

	/**
	 * 按照条件查询网管配置列表
	 * @param vc2type  条件
	 * @return 
	 * @throws Exception
	 */
	public List<?> querySome(String vc2type)throws Exception;
	
	/***
	 * 查看所有的网管配置配置
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAll()throws Exception;
	
	/***
	 * 根据网管ID删除配置参数
	 * @param numGWId
	 * @return
	 * @throws Exception
	 */
	public boolean deleteGatewayConfigByGWID(String numGWId)throws Exception;
}
