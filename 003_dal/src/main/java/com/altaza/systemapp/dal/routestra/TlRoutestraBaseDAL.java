/*
 * Data access for route-strategy base rows, offering a lookup by name with caller-supplied
 * arguments, a delete by strategy id and a list by product id. Each runs a SQL statement injected
 * through its setter via the inherited BaseDAL helpers.
 */
package com.altaza.systemapp.dal.routestra;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraBaseDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRoutestraBaseDAL extends BaseDAL implements ITlRoutestraBaseDAL{
	
	private static final long serialVersionUID = -7275829906252290533L;
	// 初始化日志
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	
	private SimpleSQL queryByNameSS;

	private SimpleSQL deleteByNumStraId;
	
	private SimpleSQL queryRoutestraBase;
	
	public void setQueryRoutestraBase(SimpleSQL queryRoutestraBase) {
		this.queryRoutestraBase = queryRoutestraBase;
	}
	
	public void setQueryByNameSS(SimpleSQL queryByNameSS) {
		this.queryByNameSS = queryByNameSS;
	}
	
	/**
	 * Returns whatever the setter last stored, or null if the setter has not been called.
	 */
	public SimpleSQL getDeleteByNumStraId() {
		return deleteByNumStraId;
	}

	public void setDeleteByNumStraId(SimpleSQL deleteByNumStraId) {
		this.deleteByNumStraId = deleteByNumStraId;
	}

	/**
	 * The varargs pass straight through, so they must match the injected name query's placeholders
	 * in count and order.
	 */
	public List<?> queryByName(Object... args)throws Exception
	{
		return queryListByArgs(queryByNameSS,args);
	}
	
	public int deleteByNumStraId(int numstraId)throws Exception
	{
		 return executeUpdateByArgs(deleteByNumStraId,new Object[]{numstraId});
	}
	
	public List<?> queryRoutestraBase(int numprodid)throws Exception
	{		 
		 return queryListByArgs(queryRoutestraBase,new Object[]{numprodid});
	}
	
	
}
