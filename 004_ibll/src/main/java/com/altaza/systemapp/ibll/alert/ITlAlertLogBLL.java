/*
 * Declares the alert log business contract: the base save, update, delete and ID lookup, plus
 * insertOrUpdate.
 */
package com.altaza.systemapp.ibll.alert;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.alert.TlAlertLog;

/**   
 * @Title:双打系统报警配置
 * @Description:网关ibll
 */
public interface ITlAlertLogBLL extends IBaseBLL
{

	public boolean insertOrUpdate(TlAlertLog alertLog);
}
