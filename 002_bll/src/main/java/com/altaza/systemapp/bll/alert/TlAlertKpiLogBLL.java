/*
 * Alert KPI log business layer that delegates every check to the DAL bean named TlAlertKpiLogDAO,
 * fetched in initalize and also stored as mainDAL. Each check passes its time window and
 * thresholds through unchanged and returns the DAL's list of strings.
 */
package com.altaza.systemapp.bll.alert;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.alert.ITlAlertKpiLogBLL;
import com.altaza.systemapp.idal.alert.ITlAlertKpiLogDAL;

import java.util.List;

/**
 * <p>
 * 类描述：日志查询业务层
 * </p>
 */
@SuppressWarnings("unchecked")
public class TlAlertKpiLogBLL extends BaseBLL implements ITlAlertKpiLogBLL {

	private ITlAlertKpiLogDAL iTlAlertKpiLogDAL; 
	@Override
	public void initalize() {

		iTlAlertKpiLogDAL = (ITlAlertKpiLogDAL) ctx.getBean("TlAlertKpiLogDAO");
		mainDAL = iTlAlertKpiLogDAL;

	}

	/**
	 * 检查通道状态是否离线
	 * 
	 */
	@Override
	public List<String> checkLinkState(String beginTime, String endTime)
			throws Exception {
		return iTlAlertKpiLogDAL.checkLinkState(beginTime, endTime);
	}

	/**
	 * 检查发送失败率
	 * 
	 * @param beginTime
	 * @param endTime
	 * @param failurerate
	 * @param sendvolume
	 * @return
	 */
	@Override
	public List<String> checkRespFailureRate(String beginTime, String endTime, double failurerate, int sendvolume)
			throws Exception {

		// The failure rate and minimum send volume go to the DAL as given; no range check happens
		// here.
		return iTlAlertKpiLogDAL.checkRespFailureRate(beginTime, endTime, failurerate,sendvolume);
	}

	@Override
	public List<String> checkRepoFailureRate(String beginTime, String endTime, double failurerate, int sendvolume)
			throws Exception {
		
		return iTlAlertKpiLogDAL.checkRepoFailureRate(beginTime, endTime, failurerate,sendvolume);
	}

	@Override
	public List<String> checkTimelag(String beginTime, String endTime, int timelagDuration)
			throws Exception {

		return iTlAlertKpiLogDAL.checkTimelag(beginTime, endTime, timelagDuration);
	}

	@Override
	public void deleteByID() throws Exception {
	     // Takes no arguments, so which rows are removed is decided entirely inside the DAL.
	     iTlAlertKpiLogDAL.deleteByID();
	}

}
