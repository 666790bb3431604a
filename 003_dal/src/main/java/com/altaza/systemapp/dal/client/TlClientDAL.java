package com.altaza.systemapp.dal.client;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.client.ITlClientDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each query here is a statement object injected by setter; a method whose statement was never set
 * has nothing to run.
 */
public class TlClientDAL extends BaseDAL implements ITlClientDAL {

	/**序列号*/
	private static final long serialVersionUID = -5777197710715923563L;

	/**
	 * The logger is created for BaseDAL, so its output appears under the base class name, not this
	 * one.
	 */
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	
	private PageSQL4PartList queryByArgs;
	
	private SimpleSQL queryAll;
	
	private SimpleSQL queryLinkProtocol;
	
	private SimpleSQL queryClientInfo;


	/**
	 * @param queryClientInfo the queryClientInfo to set
	 */
	public void setQueryClientInfo(SimpleSQL queryClientInfo) {
		this.queryClientInfo = queryClientInfo;
	}

	/**
	 * @return the queryLinkProtocol
	 */
	public SimpleSQL getQueryLinkProtocol() {
		return queryLinkProtocol;
	}

	/**
	 * @param queryLinkProtocol the queryLinkProtocol to set
	 */
	public void setQueryLinkProtocol(SimpleSQL queryLinkProtocol) {
		this.queryLinkProtocol = queryLinkProtocol;
	}

	/**
	 * @return the queryAll
	 */
	public SimpleSQL getQueryAll() {
		return queryAll;
	}

	/**
	 * @param queryAll the queryAll to set
	 */
	public void setQueryAll(SimpleSQL queryAll) {
		this.queryAll = queryAll;
	}

	/**
	 * @return the queryByArgs
	 */
	public PageSQL4PartList getQueryByArgs() {
		return queryByArgs;
	}

	/**
	 * @param queryByArgs the queryByArgs to set
	 */
	public void setQueryByArgs(PageSQL4PartList queryByArgs) {
		this.queryByArgs = queryByArgs;
	}

	/**
	 * Returns one page of rows from the injected queryByArgs statement; start and limit are passed
	 * to the base class unchanged and args fill its placeholders in order.
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception {
		return queryPageByArgs(queryByArgs,start, limit, args);
	}

	/**
	 * Runs the injected queryAll statement without arguments, so that statement must not contain
	 * placeholders.
	 */
	public List<?> queryAll() throws Exception {
		return this.queryListByArgs(queryAll);
	}

	public List<?> queryLinkProtocol() throws Exception {
		return this.queryListByArgs(queryLinkProtocol);
	}
	
	/**
	 * Runs the statement injected through setQueryClientInfo; it has no getter, so it is only
	 * reachable through this method.
	 */
	public List<?> queryAllClientInfo() throws Exception {    
		return this.queryListByArgs(queryClientInfo);
	}
}
