/*
 * Read-only lookups that each return a raw List. The task and program lookups take an int id and
 * come in Item/List pairs, one pair for tasks and one for programs. getNodeForXml takes no
 * arguments at all.
 */
package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

public interface ITlDeploymentDAL extends IBaseDAL
{
	/********************************** 查询计划相关的项 **********************************/
	@SuppressWarnings("rawtypes")
	public List getTaskItem(int taskId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List getTaskList(int taskId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List getProgramItem(int programId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List getProgramList(int programId) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List getNodeForXml() throws Exception;
	/********************************** 查询计划相关的项 **********************************/
}
