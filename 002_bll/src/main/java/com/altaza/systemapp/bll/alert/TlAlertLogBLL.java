/*
 * Alert log business layer whose insertOrUpdate wraps the DAL call bound in initalize and turns
 * any exception into a false result after printing its stack trace.
 */
package com.altaza.systemapp.bll.alert;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.alert.ITlAlertLogBLL;
import com.altaza.systemapp.idal.alert.ITlAlertLogDAL;
import com.altaza.systemapp.model.alert.TlAlertLog;

public class TlAlertLogBLL extends BaseBLL implements ITlAlertLogBLL {
	private ITlAlertLogDAL iTlAlertLogDAL;
	
	@Override
	public void initalize() {
		iTlAlertLogDAL = (ITlAlertLogDAL) ctx.getBean("TlAlertLogDAO");
		mainDAL = iTlAlertLogDAL;
	}

	@Override
	public boolean insertOrUpdate(TlAlertLog tlAlertLog) {
		try {
			iTlAlertLogDAL.insertOrUpdate(tlAlertLog) ;
			// True only means that no exception was thrown.
			return true ;
		} catch (Exception e) {
			e.printStackTrace();
			return false ;
		}
		
	}

}
