/*
 * Reads task, program and node data through five list queries, each running one statement set
 * earlier through its setter. Four calls bind a single int id, and getNodeForXml binds nothing.
 * Every call returns the untyped list built by the BaseDAL helper. No call catches anything, so
 * any exception goes straight to the caller.
 */
package com.altaza.systemapp.dal.deployment;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.deployment.ITlDeploymentDAL;

import java.util.List;

public class TlDeploymentDAL extends BaseDAL implements ITlDeploymentDAL {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 3832686756229202506L;

	private SimpleSQL getTaskItem;

	private SimpleSQL getTaskList;

	private SimpleSQL getNodeForXml;

	private SimpleSQL getProgramItem;
	
	private SimpleSQL getProgramList;

	public void setGetProgramList(SimpleSQL getProgramList) {
		this.getProgramList = getProgramList;
	}

	public void setGetNodeForXml(SimpleSQL getNodeForXml) {
		this.getNodeForXml = getNodeForXml;
	}

	public void setGetProgramItem(SimpleSQL getProgramItem) {
		this.getProgramItem = getProgramItem;
	}

	public void setGetTaskItem(SimpleSQL getTaskItem) {
		this.getTaskItem = getTaskItem;
	}

	public void setGetTaskList(SimpleSQL getTaskList) {
		this.getTaskList = getTaskList;
	}

	/**
	 * taskId is autoboxed to Integer and is the only bind argument passed.
	 */
	public List<?> getTaskItem(int taskId) throws Exception {

		return this.queryListByArgs(getTaskItem, taskId);
	}

	public List<?> getTaskList(int taskId) throws Exception {

		return this.queryListByArgs(getTaskList, taskId);

	}

	/**
	 * Passes no arguments, so the statement runs exactly as it was set.
	 */
	public List<?> getNodeForXml() throws Exception {
		return this.queryListByArgs(getNodeForXml);
	}

	/**
	 * Like the task calls, the single int id is the whole argument list given to the helper.
	 */
	public List<?> getProgramItem(int programId) throws Exception {

		return this.queryListByArgs(getProgramItem, programId);

	}

	public List<?> getProgramList(int programId) throws Exception {

		return this.queryListByArgs(getProgramList, programId);

	}
	
}
