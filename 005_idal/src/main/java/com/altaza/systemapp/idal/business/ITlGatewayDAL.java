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
	 * @param pageSize
	 * @param pageStart
	 * @param args  字段1，字段2,字段值1，字段值2
	 * @return
	 * @throws Exception
	 */
	public Page queryByKey(Long pageSize, Long pageStart, Object[] args) throws Exception;

	/**
	 * 查询出所有网关信息
	 * @param pageSize
	 * @param pageStart
	 * @return
	 * @throws Exception
	 */
	public Page queryAll(Long pageSize,Long pageStart) throws Exception;
	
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
	public boolean insertByGateWayID(String vc2gatewayid, Map<String, String> columnMap) throws Exception;
	
	/**查询网关类型是否存在所查找的网关配置项*/
	public String existRecord(String vc2gatewayid, String key) throws Exception;

	/**查询出所有的网关配置*/
	public List<Map<String, String>> queryAllGateWayConf();
	
	/**
	 * 根据网关ID和配置项名称查询网关配置
	 * @param vc2gatewayid
	 * @param vc2settingname
	 * @return
	 * @throws Exception
	 */
	public List<?> queryByTypeID(String vc2gatewayid, String vc2settingname) throws Exception;

	/**
	 * 查找特殊的网关配置
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public List<?> queryGateWayConfig(String args)throws Exception;

	/**
	 * 按照条件查询网管配置列表
	 * @param args  条件
	 * @return 
	 * @throws Exception
	 */
	public List<?> querySome(String args)throws Exception;
	
	/***
	 * 查看所有的网管配置配置
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAll()throws Exception;
	
	/***
	 * 根据网管ID删除配置参数
	 * @param vc2GatewayID
	 * @return
	 * @throws Exception
	 */
	public boolean deleteGatewayConfigByGWID(String vc2GatewayID)throws Exception;
}
