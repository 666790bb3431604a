package com.altaza.systemapp.ibll.alert;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.alert.TlAlertLogData;

import java.util.List;

/**   
 * @Title:双打系统报警配置
 * @Description:网关ibll
 */
public interface ITlAlertLogDataBLL extends IBaseBLL
{
	/**
	 * Returns a boolean instead of declaring Exception, unlike most methods here.
	 */
	public boolean insertOrUpdate(TlAlertLogData alertLogData);

	/**
	 * Looks up existing alert data by alert id and config key; callers can treat an empty list
	 * as no match.
	 */
	public List<?> isExistAlertLogData(int numalertid, String vc2key);
}
