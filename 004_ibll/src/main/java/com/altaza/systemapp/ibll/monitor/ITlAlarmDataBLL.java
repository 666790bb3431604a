package com.altaza.systemapp.ibll.monitor;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.monitor.TlAlarmData;

import java.util.List;

/**
 * 系统警告信息
 */
public interface ITlAlarmDataBLL extends IBaseBLL {

	/** 
	 * 根据报警状态查询报警数据 
	 * @param alarmDataState 报警状态
	 */
	public List<TlAlarmData> queryAlarmDataByState(String alarmDataState);
	
	/**
	 * 批量处理报警数据
	 */
	public int saveOrUpdate(List<TlAlarmData> alarmDataList);
	
}
