/*
 * Test-table data access in which three methods forward varargs with injected SQL objects to the
 * BaseDAL list, page and update helpers. queryAll runs a query fixed in code instead.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SQLType;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlMytestDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlMytestDAL extends BaseDAL implements ITlMytestDAL {

	private static final long serialVersionUID = 6110049693032243478L;

	/**
	 * Logged under BaseDAL's logger name.
	 */
	protected final static Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	public SimpleSQL queryByNameSS;

	public String queryByArgsString;

	/**
	 * Page query used by queryByTime, with start and limit passed through unchanged.
	 */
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
		return queryPageByArgs(queryByArgsPS, start, limit, args);
	}
	@Override
	public int executeUpdateByName(Object... args) throws Exception{
		// Runs updateSS with the given args and returns the helper's int.
		return executeUpdateByArgs(updateSS, args);
	}
	@Override
	public List<?> queryAll() throws Exception {
		// The SQL is fixed in code, so this method needs no setter and runs with no arguments,
		// selecting only vc2testname from tl_test.
		return query("select vc2testname from tl_test",SQLType.SQL);
	}

}
