package com.altaza.systemapp.ibll.common;

import java.io.Serializable;

/**
 * 基础BLL接口
 * 
 */
public interface IBaseBLL {
	/**
	 * 插入操作
	 * 
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public Serializable save(Object obj) throws Exception;

	/**
	 * 修改操作
	 * 
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public boolean update(Object obj) throws Exception;

	/**
	 * 删除操作
	 * 
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public boolean delete(Object obj) throws Exception;

	/**
	 * 按ID查询
	 * 
	 * @param obj
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public Object queryByID(Class<?> obj, Serializable id) throws Exception;
}
