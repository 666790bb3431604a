/*
 * A varargs name query and a numprodid-keyed query, both returning wildcard lists, plus a delete
 * by numStraId that returns an int.
 */
package com.altaza.systemapp.idal.routestra;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

public interface ITlRoutestraBaseDAL extends IBaseDAL
{
	public List<?> queryByName(Object... args) throws Exception;
	
	public int deleteByNumStraId(int numStraId) throws Exception;
	
	public List<?> queryRoutestraBase(int numprodid) throws Exception;
}
