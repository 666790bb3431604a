/*
 * Extends IBaseDAL with varargs-driven operations: an untyped list query, a Page query bounded by
 * start and limit, and an update returning an int.
 */
package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

public interface ITlCommonItemDAL extends IBaseDAL
{
	@SuppressWarnings("rawtypes")
	public List queryByName(Object... args) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;
	
	public int executeUpdateByName(Object... args) throws Exception;
}
