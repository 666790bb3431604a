/*
 * Alert-send-log data access in which each of the three methods forwards its varargs to a BaseDAL
 * helper together with one injected SQL object: a SimpleSQL list query, a PageSQL page query or a
 * SimpleSQL update. The SQL objects are public fields filled by setters, so each method relies on
 * its setter having been called first.
 */
package com.altaza.systemapp.dal.alert;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.alert.ITlAlertSendLogDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 告警日志发送DAL
 * 
 * 
 */
public class TlAlertSendLogDAL extends BaseDAL implements
		ITlAlertSendLogDAL {

	/**
	 * Logged under BaseDAL's logger name.
	 */
	protected final static Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	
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

	@Override
	public List<?> queryByName(Object... args) throws Exception{
		return queryListByArgs(queryByNameSS, args);
	}
	@Override
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception {
		// start and limit go to the page helper unchanged, and the varargs fill the PageSQL's
		// parameters.
		return queryPageByArgs(queryByArgsPS, start, limit, args);
	}
	@Override
	public int executeUpdateByName(Object... args) throws Exception{
		// Returns whatever int the update helper reports for updateSS.
		return executeUpdateByArgs(updateSS, args);
	}

}
