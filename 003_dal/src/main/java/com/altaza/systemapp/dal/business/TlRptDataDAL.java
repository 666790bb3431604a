/*
 * Report data queries whose SQL arrives as plain strings. Each call wraps the string in a new
 * SimpleSQL and runs it through the inherited list helper. One method fetches rows for a module
 * and time; the other fetches a total count for the same pair.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlRptDataDAL;

import java.util.List;

public class TlRptDataDAL extends BaseDAL implements ITlRptDataDAL {
	

	private String queryrptdatabynodeid;
	private String queryrptdatatotalcount;
	
	public void setQueryrptdatabynodeid(String queryrptdatabynodeid) {
		this.queryrptdatabynodeid = queryrptdatabynodeid;
	}
	
	public void setQueryrptdatatotalcount(String queryrptdatatotalcount) {
		this.queryrptdatatotalcount = queryrptdatatotalcount;
	}

	public List<?> queryRptDataByNodeID(String moduleid, String time, String seqid, String maxNum) throws Exception {
		
		// Arguments bind in the order module id, time, sequence id, maximum number, all passed as
		// strings.
		return this.queryListByArgs(new SimpleSQL(queryrptdatabynodeid), moduleid, time, seqid, maxNum);
	}
	 
	
	
	public List<?> queryRptDataTotalCount(String moduleid, String time) throws Exception {
		
		
		// Binds module id, then time, matching the first two parameters of the row query.
		return this.queryListByArgs(new SimpleSQL(queryrptdatatotalcount), moduleid, time);
	}

	
	
	
}
