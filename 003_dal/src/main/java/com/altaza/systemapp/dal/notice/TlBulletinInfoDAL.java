/*
 * Data access for bulletin records, offering one paged listing and one lookup by sequence id. Each
 * method runs a SQL statement injected through its setter and hands it to the inherited BaseDAL
 * helpers.
 */
package com.altaza.systemapp.dal.notice;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.notice.ITlBulletinInfoDAL;

import java.util.List;

public class TlBulletinInfoDAL extends BaseDAL implements ITlBulletinInfoDAL {
	
	private PageSQL4PartList queryAllTlbullentinsSQL; 
	
	private SimpleSQL queryOneBullentinSQL;
	
	public void setQueryAllTlbullentinsSQL(
			PageSQL4PartList queryAllTlbullentinsSQL) {
		this.queryAllTlbullentinsSQL = queryAllTlbullentinsSQL;
	}

	public void setQueryOneBullentinSQL(SimpleSQL queryOneBullentinSQL) {
		this.queryOneBullentinSQL = queryOneBullentinSQL;
	}

	/**
	 * The caller's filter arguments pass through unchanged, so their count and order must match
	 * the placeholders of the injected paging statement.
	 */
	public Page queryAllTlbullentinInfo(long start, long limit, Object... args) throws Exception{
		return queryPageByArgs(queryAllTlbullentinsSQL, start, limit, args);
	}
	
	
	public List queryTlbullentinInfoById(String numseqId) throws Exception {
		return queryListByArgs(queryOneBullentinSQL, new Object[]{numseqId});
	}

	

	
}
