package com.altaza.systemapp.idal.client;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * DAO for client records.
 */
public interface ITlClientDAL extends IBaseDAL {

	/**
	 * 根据查询条件名称查询客户
	 * 
	 * @param start 起始记录
	 *            起始记录。
	 * @param limit 每页的记录数
	 *            每页的记录数
	 * @param args 查询参数
	 * @return 符合条件的客户
	 * @throws Exception
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args)
			throws Exception;
	
	/**
	 * 查询所有客户信息
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAll() throws Exception;
	
	/**
	 * 查询通道协议
	 * @return
	 * @throws Exception
	 */
	public List<?> queryLinkProtocol() throws Exception;

    /**
     * 查询所有客户的详细信息
     */
    List<?> queryAllClientInfo() throws Exception;
}
