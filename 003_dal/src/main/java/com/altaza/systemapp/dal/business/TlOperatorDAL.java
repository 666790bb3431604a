/*
 * Operator data access built on SQL statement objects that are filled in through setters. Each
 * public query method passes its caller's arguments to one inherited BaseDAL helper together with
 * the matching statement. queryByName and queryAll return lists, queryByTime returns a page, and
 * executeUpdateByName returns a row count.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlOperatorDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlOperatorDAL 
					extends BaseDAL 
								implements ITlOperatorDAL{

    private static final long serialVersionUID = 6148908583190790805L;
    protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
    public SimpleSQL queryByNameSS;
    public String queryByArgsString;
    public PageSQL queryByArgsPS;
    public SimpleSQL updateSS;
    public SimpleSQL queryAll;

	public void setQueryByNameSS(SimpleSQL queryByNameSS){
        this.queryByNameSS=queryByNameSS;
    }

	public void setQueryByArgsString(String queryByArgsString) {
        this.queryByArgsString = queryByArgsString;
    }


	public void setQueryByArgsPS(PageSQL queryByArgsPS){
        this.queryByArgsPS=queryByArgsPS;
    }

	public void setUpdateSS(SimpleSQL updateSS){
        this.updateSS=updateSS;
    }

    /**
     * The varargs bind to the name statement in the order given, and nothing is checked here
     * before the call.
     */
    public List<?> queryByName(Object...args)
    throws Exception {
        return queryListByArgs(queryByNameSS,args);
    }
    
    public List<?> queryAll()
    throws Exception {
        return queryListByArgs(queryAll);
    }

	public SimpleSQL getQueryAll() {
		return queryAll;
	}

	public void setQueryAll(SimpleSQL queryAll) {
		this.queryAll = queryAll;
	}

    /**
     * start and limit go to the paging helper unchanged, followed by the remaining arguments, so
     * the window rules are the helper's.
     */
    public Page queryByTime(Long start,Long limit,Object...args)
    throws Exception {
        return queryPageByArgs(queryByArgsPS,start,limit,args);
    }

    /**
     * Returns the affected-row count that the update helper reports for the statement held in
     * updateSS.
     */
    public int executeUpdateByName(Object...args)
    throws Exception {
        return executeUpdateByArgs(updateSS,args);
    }
}
