/*
 * Declares deployment operations that return task and node data as strings.
 */
package com.altaza.systemapp.ibll.deployment;

import com.altaza.systemapp.ibll.common.IBaseBLL;

public interface ITlDeploymentBLL extends IBaseBLL
{
	public String getTaskForXml(int taskId) throws Exception;
	public String getNodeForXml()  ;
   
}
