/*
 * Runs queries and updates for TlProOptItem rows by delegating to BaseDAL with statements placed
 * through setters. queryByName and executeUpdateByName use SimpleSQL statements, while queryByTime
 * needs the PageSQL statement so the helper can page the result by start and limit. Nothing is
 * caught here, so every exception from the helpers reaches the caller.
 */
package com.altaza.systemapp.dal.deployment;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.deployment.ITlProOptItemDAL;
import com.altaza.systemapp.model.deployment.TlProOptItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlProOptItemDAL extends BaseDAL implements ITlProOptItemDAL {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -5172414106580929467L;
	
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	public SimpleSQL queryByNameSS;

	public String queryByArgsString;

	public PageSQL queryByArgsPS;

	public SimpleSQL updateSS;

	public void setQueryByNameSS(SimpleSQL queryByNameSS) {
		this.queryByNameSS = queryByNameSS;
	}

	public void setQueryByArgsString(String queryByArgsString) {
		this.queryByArgsString = queryByArgsString;
	}

	public void setQueryByArgsPS(PageSQL queryByArgsPS) {
		this.queryByArgsPS = queryByArgsPS;
	}

	public void setUpdateSS(SimpleSQL updateSS) {
		this.updateSS = updateSS;
	}

	public List<TlProOptItem> queryByName(Object...args) throws Exception {
		return queryListByArgs(queryByNameSS, args);
	}

	public Page queryByTime(Long start, Long limit, Object...args) throws Exception {
		return queryPageByArgs(queryByArgsPS, start, limit, args);
	}

	/**
	 * Hands the varargs array straight to the helper; a call with no arguments passes a
	 * zero-length array, not null.
	 */
	public int executeUpdateByName(Object...args) throws Exception {
		return executeUpdateByArgs(updateSS, args);
	}

}
