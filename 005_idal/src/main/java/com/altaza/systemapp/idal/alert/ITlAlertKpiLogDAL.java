package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

/**
 * DAO over the alert KPI log table, used to evaluate per-gateway alarm conditions.
 */
public interface ITlAlertKpiLogDAL extends IBaseDAL {
	
	/**
	 * 查出当前网关所关联的回复失败率KPI
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 * @return
	 * @throws Exception
	 */
	public int countGatewayKpi(String beginTime, String endTime) throws Exception;
	
	/**
	 * 查出各通道失败率、回复率、堵塞率报警信息
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 * @param failurerate 回复失败率、回复率默认低于多少KPI为报警状态，堵塞率默认高于多少KPI为报警状态
	 * @param sendvolume 最小发送量
	 * @return
	 * @throws Exception
	 */
	public List<String> checkRespFailureRate(String beginTime, String endTime, double failurerate, int sendvolume) throws Exception;
	/**
	 * Same pattern as checkRespFailureRate: failurerate is the threshold and sendvolume the
	 * least send volume.
	 */
	public List<String> checkRepoFailureRate(String beginTime, String endTime, double failurerate, int sendvolume) throws Exception;
	/**
	 * Takes no threshold argument, only the consecutive-hit count.
	 */
	public List<String> checkTimelag(String beginTime, String endTime, int timelagDuration) throws Exception;
	/**
	 * Takes neither a threshold nor a count, only the time window.
	 */
	public List<String> checkLinkState(String beginTime, String endTime) throws Exception;
	
	/**
	 * 删除表中所有数据
	 * @throws Exception
	 */
	public void deleteByID() throws Exception;
}
