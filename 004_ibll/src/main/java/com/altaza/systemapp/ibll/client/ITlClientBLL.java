package com.altaza.systemapp.ibll.client;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 客户BLL接口
 * 
 */
public interface ITlClientBLL extends IBaseBLL {

	/**
	 * 按键值查询，字段名：client_name
	 * 
	 * @args start
	 * @args limit
	 * @args args
	 * @return
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception;

	/**
	 * Returns every client without paging.
	 */
	public List<?> queryAll() throws Exception;

	/**
	 * 查询链路协议类型
	 * @return
	 * @throws Exception
	 */
    public List<?> queryLinkProtocol() throws Exception;
    
    /**
     * Serialises client configuration to one string without declaring a checked exception.
     */
    public String loadClientConfig();
}
