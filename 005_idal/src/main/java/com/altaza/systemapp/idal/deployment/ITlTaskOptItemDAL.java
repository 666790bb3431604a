/*
 * Updates and deletes entries addressed by an int id and a string key, each returning an int, plus
 * one untyped list query.
 */
package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

public interface ITlTaskOptItemDAL extends IBaseDAL
{
	public int updateOptItem(int numoptId, String vc2Key, String vc2Value) throws Exception;
	
	public int deleteOptItem(int numoptId, String vc2Key) throws Exception;
	
	@SuppressWarnings("rawtypes")
	public List selectAlertAll() throws Exception;
}
