package com.altaza.systemapp.dal.common;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.systemapp.idal.common.ILogOperationDAL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogOperationDAL extends BaseDAL implements ILogOperationDAL
{

	private static final long serialVersionUID = -9175902303841995659L;
	
	static final Logger logger = LoggerFactory.getLogger(LogOperationDAL.class);
	
	
	public PageSQL4PartList queryAll;

	/**
	 * Stored and exposed only through its accessors; no method in this class executes it.
	 */
	private String saveOperationLog;

	public String getSaveOperationLog() {
		return saveOperationLog;
	}

	public void setSaveOperationLog(String saveOperationLog) {
		this.saveOperationLog = saveOperationLog;
	}

	public PageSQL4PartList getQueryAll() {
		return queryAll;
	}

	public void setQueryAll(PageSQL4PartList queryAll) {
		this.queryAll = queryAll;
	}

	/**
	 * Failures are logged and swallowed, so callers receive null instead of an exception and must
	 * check for it.
	 */
	@Override
	public Page query(String vc2content, Integer start, Integer limit,
			String datstart, String datend, String numopertypeid,
			String username) {
		Page page = null;
		try {
			// Start and limit are widened to Long, and a null start or limit throws before the
			// query runs. The filter values are bound in this fixed order:
			// datstart, datend, numopertypeid, username, then vc2content last, so the statement's
			// placeholders must follow the same order.
			page = queryPageByArgs(queryAll, start.longValue(), limit.longValue(),datstart,datend,numopertypeid,username,vc2content);
		} catch (Exception e) {  
		   logger.error(e.toString(),e);
		} 
		return page;
	}
	
}
