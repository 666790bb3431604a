package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SQLType;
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
		
		String querysql = this.formatString(queryrptdatabynodeid, new Object[]{moduleid, time, seqid, maxNum});
		
		return this.query(querysql, SQLType.SQL);
	}
	 
	
	
	public List<?> queryRptDataTotalCount(String moduleid, String time) throws Exception {
		
		
		String querysql = this.formatString(queryrptdatatotalcount, new Object[]{moduleid, time});

		return this.query(querysql, SQLType.SQL);
	}

	
	
	
}
