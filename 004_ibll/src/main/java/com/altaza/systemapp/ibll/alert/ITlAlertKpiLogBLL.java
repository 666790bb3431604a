package com.altaza.systemapp.ibll.alert;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/** 
 * @Title: 业务报警查询
 */
public interface ITlAlertKpiLogBLL extends IBaseBLL
{

	/**
	 * 链路状况检查
	 * 
	 * @return
	 */
	public List<String> checkLinkState(String beginTime, String endTime) throws Exception;

	/**
	 * 上报失败率检查
	 * 
	 * @return
	 */
	public List<String> checkRespFailureRate(String beginTime, String endTime, double failurerate, int sendvolume) throws Exception;

	/**
	 * MO上报失败率检查
	 * 
	 * @param beginTime
	 * 
	 * @return
	 */
	public List<String> checkRepoFailureRate(String beginTime, String endTime, double failurerate, int sendvolume) throws Exception;

	/**
	 * 上行匹配失败率检查
	 * 
	 * @return
	 */
	public List<String> checkTimelag(String beginTime, String endTime, int timelagDuration) throws Exception;

	/**
	 * 删除已读的报警记录
	 */
	public void deleteByID() throws Exception;
}
