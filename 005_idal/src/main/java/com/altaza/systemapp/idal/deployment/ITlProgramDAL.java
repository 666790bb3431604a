/*
 * Follows the varargs pattern of the sibling deployment interfaces, but queryByName returns a
 * typed List of TlProgram, so callers need no cast; queryByTime still returns a raw Page.
 */
package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.model.deployment.TlProgram;

import java.util.List;

public interface ITlProgramDAL extends IBaseDAL
{
	public List<TlProgram> queryByName(Object... args) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;
	
	public int executeUpdateByName(Object... args) throws Exception;
}
