package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

/**
 * DAO over the alert KPI log table, used to evaluate per-gateway alarm conditions.
 */
public interface ITlAlertKpiLogDAL extends IBaseDAL {
	
	/**
	 * 查出当前网关所关联的回复失败率KPI
	 * @param gatewayid 网关ID
	 * @param operator 运营商
	 * @return
	 * @throws Exception
	 */
	public int countGatewayKpi(String gatewayid, String operator) throws Exception;
	
	/**
	 * 查出各通道失败率、回复率、堵塞率报警信息
	 * @param operator 运营商
	 * @param gatewayid 网关ID
	 * @param min 回复失败率、回复率默认低于多少KPI为报警状态，堵塞率默认高于多少KPI为报警状态
	 * @param times 连续多少次触发报警通知
	 * @return
	 * @throws Exception
	 */
	public List<String> checkRespFailureRate(String operator, String gatewayid, double min, int times) throws Exception;
	/**
	 * Same pattern as checkRespFailureRate: min is the threshold and times is how many consecutive
	 * hits raise an alert.
	 */
	public List<String> checkRepoFailureRate(String operator, String gatewayid, double min, int times) throws Exception;
	/**
	 * Takes no threshold argument, only the consecutive-hit count.
	 */
	public List<String> checkTimelag(String operator, String gatewayid, int times) throws Exception;
	/**
	 * Takes neither a threshold nor a count, only the operator and gateway filter.
	 */
	public List<String> checkLinkState(String operator, String gatewayid) throws Exception;
	
	/**
	 * 删除表中所有数据
	 * @throws Exception
	 */
	public void deleteByID() throws Exception;
}
