/*
 * A single query that returns typed TlAlarmData rows for a state passed as a String, not as a
 * numeric code.
 */
package com.altaza.systemapp.idal.monitor;

import com.altaza.common.base.IBaseDAL;
import com.altaza.systemapp.model.monitor.TlAlarmData;

import java.util.List;

public interface ITlAlarmDataDAL extends IBaseDAL
{
	/* 根据告警状态查询相应的告警信息 */
	public List<TlAlarmData> queryAlarmDataByState(String alarmDataState) throws Exception;
}
