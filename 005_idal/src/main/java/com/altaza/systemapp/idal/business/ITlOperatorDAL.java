/*
 * Declares operator data access with varargs arguments: a list query, a paged query taking start
 * and limit, an update returning an int, and a full listing.
 */
package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

public interface ITlOperatorDAL extends IBaseDAL {

	public List<?> queryByName(Object... args) throws Exception;
	
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

	public int executeUpdateByName(Object... args) throws Exception;

	public List<?> queryAll() throws Exception;
}
