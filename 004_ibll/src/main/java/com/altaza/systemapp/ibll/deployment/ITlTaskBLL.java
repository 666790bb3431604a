package com.altaza.systemapp.ibll.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * Task pages are filtered by name; items and lists are keyed by the task ID.
 */
public interface ITlTaskBLL extends IBaseBLL
{

	/**
	 * Paged search of tasks by name: limit rows from row start.
	 */
	public Page queryTasksByName(Long start, Long limit, String taskName) throws Exception ;

	public List<?> queryTaskItem(int taskId) throws Exception;

	/**
	 * Takes both the operation ID and the task ID.
	 */
	public List<?> queryTaskList(int taskId, int programType) throws Exception;

	public List<?> queryProgramItem(int programID) throws Exception;

	public List<?> queryProgramList(int programId) throws Exception;

	/**
	 * Returns the operation ID as a string, matching what getTaskForXml expects as an int.
	 */
	public String getOptIdByTaskId(int taskId) throws Exception;

	/**
	 * Stores the given item strings under option optId; returns a count.
	 */
	public int saveTaskItems(int optId, String[] nodeItems) throws Exception;

	/**
	 * Stores the given list entries under task numtaskId; returns a count.
	 */
	public int saveTaskList(int numtaskId, String[] taskList) throws Exception;
	
	/**
	 * Returns program IDs combined into a single string.
	 */
	public String queryProgramID() throws Exception;

}
