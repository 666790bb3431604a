/*
 * Declares alert data access that fetches earlier alert records by a numeric alert type code and
 * processes a batch of alert log rows, each row given as a map.
 */
package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;

import java.util.List;
import java.util.Map;

public interface ITlAlertDAL extends IBaseDAL {
	
	/**
	 * 根据报警代码获取上一次报警记录
	 * @param numtypeId 报警代码
	 * @return
	 * @throws Exception
	 */
	public List<?> getAlertLogByType(int numtypeId) throws Exception;

	public void processAlertLog(List<Map<String, Object>> alertLogList) throws Exception;
}
