/*
 * Business layer for alarm data. initalize installs the alarm DAL as mainDAL. Reads by state go
 * through that DAL, and batch writes go through the inherited save and update. Both data methods
 * print exceptions and swallow them.
 */
package com.altaza.systemapp.bll.monitor;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.monitor.ITlAlarmDataBLL;
import com.altaza.systemapp.idal.monitor.ITlAlarmDataDAL;
import com.altaza.systemapp.model.monitor.TlAlarmData;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：告警管理
 */
@SuppressWarnings("unchecked")
public class TlAlarmDataBLL extends BaseBLL implements ITlAlarmDataBLL {
	private ITlAlarmDataDAL iTlAlarmDataDAL;

	@Override
	public void initalize() {
		iTlAlarmDataDAL = (ITlAlarmDataDAL) ctx.getBean("TlAlarmDataDAO");
		mainDAL = iTlAlarmDataDAL;
	}

	/**
	 * Describe:根据告警状态查询告警
	 * @param alarmDataState 查询的状态
	 */
	public List<TlAlarmData> queryAlarmDataByState(String alarmDataState) {
		// Starts as an empty list, so a failed DAL call gives an empty result rather than null.
		List<TlAlarmData> tlAlarmDatas=new ArrayList<TlAlarmData>();
		try {
			tlAlarmDatas=iTlAlarmDataDAL.queryAlarmDataByState(alarmDataState);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tlAlarmDatas;
	}

	/**
	 * Describe:保存更新告警
	 */
	public int saveOrUpdate(List<TlAlarmData> alarmDataList) {
		int count = 0;
		try {
			for (int i = 0; i < alarmDataList.size(); i++) {
				TlAlarmData alarmData = alarmDataList.get(i);
				// A null id marks a new row to save; any other id means the row is updated.
				if (alarmData.getNumalarmdataid() == null) {
					save(alarmData);
					count++;
				} else {
					update(alarmData);
					count++;
				}
			}
			return count;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception; returns how many rows were written before the failure.
		return count;
	}
}
