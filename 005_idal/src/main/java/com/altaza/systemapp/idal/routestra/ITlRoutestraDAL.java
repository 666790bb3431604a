/*
 * Deletes by numStraId, by numProductId plus a subType, or by a caller-chosen table name and id,
 * each returning an int. The other four methods take no arguments and return wildcard lists.
 */
package com.altaza.systemapp.idal.routestra;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

public interface ITlRoutestraDAL extends IBaseDAL
{
	public int deleteByNumStraId(int numStraId) throws Exception;
	
	public List<?> getRoutestraBaseXML() throws Exception;
	
	public List<?> getRoutestraAsXML() throws Exception;
	
	public List<?> getRoutestraBalanceXML() throws Exception;
	
	public int deleteRoutestraByNumProductId(int numProductId, int subType) throws Exception;
	
	public int deleteRoutestraByProId(String tableName, int proId) throws Exception;
	
	public List<?> getAllServiceCodes() throws Exception;
}
