/*
 * Declares one parameterless autoClear operation that may throw any checked exception.
 */
package com.altaza.systemapp.idal.sqlite;

import com.altaza.common.base.IBaseDAL;

public interface ISQLiteMaintainDAL extends IBaseDAL
{
	public void autoClear() throws Exception;
}
