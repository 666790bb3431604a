package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

/**
 * Data access for task operation items.
 */
public interface ITlTaskOptItemDAL extends IBaseDAL
{
	/**
	 * Both the old and new values are needed to locate and replace the item; returns the count.
	 */
	public int updateOptItem(int taskId, String oldValue, String newValue) throws Exception;
	
	/**
	 * Returns the number of rows deleted.
	 */
	public int deleteOptItem(int taskId, String newValue) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List selectAlertAll() throws Exception;
}
