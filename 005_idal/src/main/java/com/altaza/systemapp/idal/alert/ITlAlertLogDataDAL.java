/*
 * Declares storage for alert detail rows: one call saves a TlAlertLogData by insert or update, and
 * another looks up the rows that match an alert id and a string key.
 */
package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;
import com.altaza.systemapp.model.alert.TlAlertLogData;

import java.util.List;

public interface ITlAlertLogDataDAL extends IBaseDAL {
	
	public void insertOrUpdate(TlAlertLogData tlAlertLogData) throws Exception;
	
	/**
	 * 查询当前报警是否存在，返回匹配的报警数据
	 * @param numalertid
	 * @param vc2key
	 * @return
	 * @throws Exception
	 */
	public List<?> isExistAlertLogData(int numalertid, String vc2key) throws Exception;
}
