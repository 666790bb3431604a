package com.altaza.systemapp.ibll.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * Task pages are filtered by name and time range; items and lists are keyed by the task ID.
 */
public interface ITlTaskBLL extends IBaseBLL
{

	/**
	 * Paged search of tasks by name within beginTime and endTime.
	 */
	public Page queryTasksByName(Long beginTime, Long endTime, String taskName) throws Exception ;

	public List<?> queryTaskItem(int taskId) throws Exception;

	/**
	 * Takes both the operation ID and the task ID.
	 */
	public List<?> queryTaskList(int optId, int taskId) throws Exception;

	public List<?> queryProgramItem(int programID) throws Exception;

	public List<?> queryProgramList(int ID) throws Exception;

	/**
	 * Returns the operation ID as a string, matching what getTaskForXml expects as an int.
	 */
	public String getOptIdByTaskId(int taskId) throws Exception;

	/**
	 * Stores the given item strings under task id; returns a count.
	 */
	public int saveTaskItems(int id, String[] items) throws Exception;

	/**
	 * Stores the given list entries under task id; returns a count.
	 */
	public int saveTaskList(int id, String[] items) throws Exception;
	
	/**
	 * Returns program IDs combined into a single string.
	 */
	public String queryProgramID() throws Exception;

}
