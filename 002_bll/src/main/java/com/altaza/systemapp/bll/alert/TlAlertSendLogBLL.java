/*
 * Send-log business layer whose queries and updates forward their variable argument arrays
 * unchanged to the TlAlertSendLogDAO bean bound in initalize; the paged variant passes start and
 * limit ahead of them and returns the DAL's Page.
 */
package com.altaza.systemapp.bll.alert;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.alert.ITlAlertSendLogBLL;
import com.altaza.systemapp.idal.alert.ITlAlertSendLogDAL;

import java.util.List;

public class TlAlertSendLogBLL extends BaseBLL implements ITlAlertSendLogBLL{
	ITlAlertSendLogDAL iTlAlertSendLogDAL ;
	@Override
	public void initalize() {
		iTlAlertSendLogDAL = (ITlAlertSendLogDAL) ctx.getBean("TlAlertSendLogDAO") ;
		mainDAL = iTlAlertSendLogDAL ;

	}

	@Override
	public List<?> queryByName(Object... args) throws Exception {
		return iTlAlertSendLogDAL.queryByName(args);
	}

	@Override
	public Page queryByTime(Long start, Long limit, Object... args)
			throws Exception {
		return iTlAlertSendLogDAL.queryByTime(start,limit,args);
	}

	@Override
	public int executeUpdateByName(Object... args) throws Exception {
		// Returns whatever count the DAL reports, and any DAL exception propagates to the caller.
		return iTlAlertSendLogDAL.executeUpdateByName(args);
	}
	
	

}
