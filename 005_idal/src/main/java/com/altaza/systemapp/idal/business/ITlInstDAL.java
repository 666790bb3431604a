/*
 * Declares instance data access: a paged query taking start and limit, a list query and an update
 * that returns an int, all three driven by varargs, and an unfiltered fetch of all rows.
 */
package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

public interface ITlInstDAL extends IBaseDAL {

	public Page queryByTime(Long start, Long limit, Object...args) throws Exception;
	
	/**
	 * 根据实例上级网关id或者上级端口号查询实例
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public List<?> queryByName(Object...args) throws Exception;
	
	public int executeUpdateByName(Object...args) throws Exception;

	public List<?> queryAll()throws Exception;
}
