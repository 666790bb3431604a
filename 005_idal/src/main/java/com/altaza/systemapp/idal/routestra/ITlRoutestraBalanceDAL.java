/*
 * Shaped like the other routestra interfaces, with an extra parameterless store query and a
 * variant taking both numstraid and numprodid. All of its queries return wildcard lists.
 */
package com.altaza.systemapp.idal.routestra;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

public interface ITlRoutestraBalanceDAL extends IBaseDAL
{
	public List<?> queryRoutestraBalanceStore() throws Exception;

	/**
	 * Takes both numstraid and numprodid to narrow the rows.
	 */
	public List<?> queryRoutestraBalanceStoreForUpdate(int numstraid, int numprodid) throws Exception;
	
	public int deleteByNumStraId(int numStraId) throws Exception;
	
	public List<?> queryRoutestra(int numprodid) throws Exception;
}
