/*
 * Two queries that take numprodid and return wildcard lists, plus a delete by numStraId that
 * returns an int.
 */
package com.altaza.systemapp.idal.routestra;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

public interface ITlRoutestraAsDAL extends IBaseDAL
{
	public List<?> queryRoutestraAsByProdId(int numprodid) throws Exception;
	
	public int deleteByNumStraId(int numStraId) throws Exception;
	
	public List<?> queryRoutestra(int numprodid) throws Exception;
}
