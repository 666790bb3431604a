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
	public List<String> checkLinkState(String threshold, String cfgId) throws Exception;

	/**
	 * 上报失败率检查
	 * 
	 * @return
	 */
	public List<String> checkRespFailureRate(String threshold, String timeBegin, double timelag, int type) throws Exception;

	/**
	 * MO上报失败率检查
	 * 
	 * @param threshold
	 * 
	 * @return
	 */
	public List<String> checkRepoFailureRate(String threshold, String timeBegin, double timelag, int type) throws Exception;

	/**
	 * 上行匹配失败率检查
	 * 
	 * @return
	 */
	public List<String> checkTimelag(String threshold, String gatewayId, int timelag) throws Exception;

	/**
	 * 删除已读的报警记录
	 */
	public void deleteByID() throws Exception;
}
