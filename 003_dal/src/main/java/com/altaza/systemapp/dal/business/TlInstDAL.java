/*
 * Instance-restart data access that forwards varargs to BaseDAL helpers, each with an injected SQL
 * object: a list query, a page query, an update and a queryAll list. Every SQL object is a public
 * field filled by its setter, so each method relies on that setter having run.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlInstDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实例重启
 */
public class TlInstDAL extends BaseDAL implements ITlInstDAL {

	private static final long serialVersionUID = 8408457583105059052L;
	/**
	 * Logged under BaseDAL's logger name.
	 */
	protected final static Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	public SimpleSQL queryByNameSS;
	
	public String queryByArgsString;

	public PageSQL queryByArgsPS;
	
	/**
	 * The queryAll method runs this SimpleSQL with no arguments.
	 */
	public SimpleSQL queryAll;
	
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

	@Override
	public List<?> queryAll() throws Exception {
		return queryListByArgs(queryAll);
	}

	public SimpleSQL getQueryAll() {
		return queryAll;
	}
	public void setQueryAll(SimpleSQL queryAll) {
		this.queryAll = queryAll;
	}
	public void setUpdateSS(SimpleSQL updateSS) {
		this.updateSS = updateSS;
	}

	@Override
	public List<?> queryByName(Object... args) throws Exception{
		// The varargs fill the parameters of queryByNameSS in the order given.
		return queryListByArgs(queryByNameSS, args);
	}
	@Override
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception {
		// start and limit go to the page helper unchanged, together with the args.
		return queryPageByArgs(queryByArgsPS, start, limit, args);
	}
	@Override
	public int executeUpdateByName(Object... args) throws Exception{
		// Runs updateSS with the given args and returns the helper's int.
		return executeUpdateByArgs(updateSS, args);
	}

}
