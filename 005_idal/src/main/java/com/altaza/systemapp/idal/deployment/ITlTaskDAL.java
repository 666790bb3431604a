/*
 * Declares task and program lookups, mostly keyed by int ids and returning lists. It also declares
 * a paged name search, deletes that return int results, and lookups that return a single string or
 * a list of strings. A getter and setter pair holds a SimpleSQL under the name retrieveUnitId.
 */
package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.SimpleSQL;

import java.util.List;

public interface ITlTaskDAL extends IBaseDAL
{
	/********************************** 操作子项操作 **********************************/
	@SuppressWarnings("rawtypes")
	public Page queryTasksByName(Long start, Long limit, String taskName) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List queryTaskItem(int taskId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List queryProgramItem(int programID) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List queryProgramList(int programId) throws Exception;
	
	/**
	 * Unlike most of its neighbours, this returns a typed List of Object and takes a programType
	 * as well as the task id.
	 */
	public List<Object> queryTaskList(int taskId, int programType) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List queryTaskListByProId(int programId, int programType) throws Exception;
	
	/**
	 * Overloaded with the int version below; passing a String task id selects this one, while an
	 * int argument resolves to the other overload.
	 */
	public List<? extends Object> querySelectedTaskList(String taskId , int programType) throws Exception;
	
	public List<? extends Object> querySelectedTaskList(int taskId, int programType) throws Exception;
	
	/**
	 * Returns the id as a String, while deleteItemsByOptId takes an int, so a caller chaining the
	 * two must parse the value first.
	 */
	public String getOptIdByTaskId(int taskID) throws Exception;
	
	public int deleteItemsByOptId(int optId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List queryConfigItem(String id) throws Exception;
	
	public int deleteTaskItemByTaskId(int numtaskId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List getModelIdByTaskId(int numtaskId) throws Exception;
	
	public String queryProgramID() throws Exception;
	
	public List<String> queryNetUnitIds() throws Exception;
	
	public String queryProgramNameById(int programId) throws Exception;
	/********************************** 操作子项操作 **********************************/

	public SimpleSQL getRetrieveUnitId();

	/**
	 * Paired with getRetrieveUnitId, so the SimpleSQL an implementation holds can be supplied or
	 * replaced after construction.
	 */
	public void setRetrieveUnitId(SimpleSQL retrieveUnitId);
}
