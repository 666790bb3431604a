/*
 * Declares four data operations: a paged query with start, limit and varargs filters, a varargs
 * list query, a varargs update returning an int, and a fetch of every row.
 */
package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Title: DAL<br>
 * Description:测试类
 */
public interface ITlMytestDAL extends IBaseDAL
{
	
	public Page queryByTime(Long start, Long limit, Object...args) throws Exception;
	
	public List<?> queryByName(Object...args) throws Exception;
	
	public int executeUpdateByName(Object...args) throws Exception;

	public List<?> queryAll()throws Exception;
}
