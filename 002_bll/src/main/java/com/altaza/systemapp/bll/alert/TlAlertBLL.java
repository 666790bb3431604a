/*
 * Alert business layer: initalize looks up the TlAlertDAO bean, keeps it both as the typed DAL and
 * as the inherited mainDAL, and getAlertLogByType then hands the type id straight to it.
 */
package com.altaza.systemapp.bll.alert;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.alert.ITlAlertBLL;
import com.altaza.systemapp.idal.alert.ITlAlertDAL;

import java.util.List;

/**
 * 
 * <p>类描述:预警管理业务逻辑实现层</p>
 */
public class TlAlertBLL extends BaseBLL implements ITlAlertBLL {

	private ITlAlertDAL iTlAlertDAL;
	
	@Override
	public void initalize() {
		iTlAlertDAL = (ITlAlertDAL) ctx.getBean("TlAlertDAO");
		mainDAL = iTlAlertDAL;
	}
	
	/**
	 * 得到Log表里的预警信息
	 * @param numtypeId
	 * @return
	 */
	public List<?> getAlertLogByType(int numtypeId) throws Exception {
		return iTlAlertDAL.getAlertLogByType(numtypeId);
	}
}
