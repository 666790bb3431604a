package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;
import com.altaza.systemapp.model.alert.TlAlertLog;

/**
 * DAO for alert log entries.
 */
public interface ITlAlertLogDAL extends IBaseDAL {
	
	/**
	 * One call covers both insert and update of the given tlAlertLog entry.
	 */
	public void insertOrUpdate(TlAlertLog tlAlertLog) throws Exception;
	
	/**
	 * 根据报警类型代码，查询该类型报警的最新一条报警信息
	 * @param numAlertTypeID 1为 网关异常报警
	 * @return
	 * @throws Exception
	 */
	public TlAlertLog getRecentAlertLog(int numAlertTypeID) throws Exception;
}
