/*
 * Alert type business layer that binds the TlAlertTypeDAO bean in initalize and reports
 * insertOrUpdate success as a boolean, false whenever the DAL throws.
 */
package com.altaza.systemapp.bll.alert;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.alert.ITlAlertTypeBLL;
import com.altaza.systemapp.idal.alert.ITlAlertTypeDAL;
import com.altaza.systemapp.model.alert.TlAlertType;

/**
 * 
 * <p>类描述:预警管理业务逻辑实现层</p>
 */
public class TlAlertTypeBLL extends BaseBLL implements ITlAlertTypeBLL {

	private ITlAlertTypeDAL iTlAlertTypeDAL;
	
	@Override
	public void initalize() {
		iTlAlertTypeDAL = (ITlAlertTypeDAL) ctx.getBean("TlAlertTypeDAO");
		mainDAL = iTlAlertTypeDAL;
	}

	@Override
	public boolean insertOrUpdate(TlAlertType tlAlertType) {
		boolean flag = true ;
		try {
			iTlAlertTypeDAL.insertOrUpdate(tlAlertType) ;
		} catch (Exception e) {
			// The exception is printed and swallowed, so nothing reaches the caller but the false
			// flag.
			flag = false ;
			e.printStackTrace();
		}
		return flag;
	}
}
