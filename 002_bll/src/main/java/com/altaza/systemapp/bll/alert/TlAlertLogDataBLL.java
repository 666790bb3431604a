/*
 * Alert log data business layer that, after initalize binds the TlAlertLogDataDAO bean, converts
 * DAL exceptions into return values instead of propagating them.
 */
package com.altaza.systemapp.bll.alert;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.alert.ITlAlertLogDataBLL;
import com.altaza.systemapp.idal.alert.ITlAlertLogDataDAL;
import com.altaza.systemapp.model.alert.TlAlertLogData;

import java.util.ArrayList;
import java.util.List;

public class TlAlertLogDataBLL extends BaseBLL implements ITlAlertLogDataBLL {
	ITlAlertLogDataDAL iTlAlertLogDataDAL;
	@Override
	public void initalize() {
		iTlAlertLogDataDAL = (ITlAlertLogDataDAL) ctx.getBean("TlAlertLogDataDAO") ;
		mainDAL = iTlAlertLogDataDAL ;

	}

	@Override
	public boolean insertOrUpdate(TlAlertLogData tlAlertLogData) {
		// Starts true and only the catch block clears it, so callers get false on failure.
		boolean flag = true ;
		try {
			iTlAlertLogDataDAL.insertOrUpdate(tlAlertLogData) ;
		} catch (Exception e) {
			flag = false ;
			e.printStackTrace();
		}
		return flag;
	}

	public List<?> isExistAlertLogData(int numalertid, String vc2key) {
		   try {
			return iTlAlertLogDataDAL.isExistAlertLogData(numalertid, vc2key);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed lookup returns an empty list, so callers cannot tell an error from no row
			// matching the alert id and key.
			return new ArrayList() ;
		}
		
	}

}
