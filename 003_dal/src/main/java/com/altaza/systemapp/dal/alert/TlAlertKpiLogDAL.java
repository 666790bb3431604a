/*
 * Checks gateway KPI records in a time window against thresholds and rewrites the stored alert for
 * each gateway. Each check method runs its injected query, decides for each row whether the
 * gateway is abnormal, collects abnormal gateway names to return, and calls the matching save
 * method. Each save method opens a transaction on iSession and deletes the gateway's old alert and
 * detail rows of its type (1 link state, 2 response failure, 3 report failure, 4 delay). It then
 * inserts a new TlAlertLog with state 1 for an alert or 2 for normal, followed by its
 * TlAlertLogData key/value rows. Exceptions inside a save are logged and roll the transaction back
 * without being rethrown, so the check loop goes on with the next gateway.
 */
package com.altaza.systemapp.dal.alert;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SQLType;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.alert.ITlAlertKpiLogDAL;
import com.altaza.systemapp.model.alert.TlAlertLog;
import com.altaza.systemapp.model.alert.TlAlertLogData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类说明：网关指标报警检查
 */
public class TlAlertKpiLogDAL extends BaseDAL implements
		ITlAlertKpiLogDAL {
	
	private static final long serialVersionUID = -7297391206858845499L;
	
	protected final static Logger LOGGER = LoggerFactory.getLogger(BaseDAL.class);
	
	private SimpleSQL checkLinkState;
	private SimpleSQL checkRespFailureRate;
	private SimpleSQL checkRepoFailureRate;
	private SimpleSQL checkTimelag;
	
	// 统计网关流水记录
	private SimpleSQL countGatewayKpi;
	// 根据报警记录类型删除相应报警
	private SimpleSQL deleteAlertLogByTypeAndNumGwid;
	// 根据alert_type删除报警log Data
	private SimpleSQL deleteAlertLogDataByAlertType;
	
	
	public void setCountGatewayKpi(SimpleSQL countGatewayKpi) {
		this.countGatewayKpi = countGatewayKpi;
	}


	public void setDeleteAlertLogByTypeAndNumGwid(
			SimpleSQL deleteAlertLogByTypeAndNumGwid) {
		this.deleteAlertLogByTypeAndNumGwid = deleteAlertLogByTypeAndNumGwid;
	}


	public SimpleSQL getCheckLinkState() {
		return checkLinkState;
	}


	public SimpleSQL getCheckRespFailureRate() {
		return checkRespFailureRate;
	}


	public SimpleSQL getCheckRepoFailureRate() {
		return checkRepoFailureRate;
	}


	public SimpleSQL getCheckTimelag() {
		return checkTimelag;
	}


	public void setDeleteAlertLogDataByAlertType(SimpleSQL deleteAlertLogDataByAlertType) {
		this.deleteAlertLogDataByAlertType = deleteAlertLogDataByAlertType;
	}


	public void setCheckLinkState(SimpleSQL checkLinkState) {
		this.checkLinkState = checkLinkState;
	}

	public void setCheckRespFailureRate(SimpleSQL checkRespFailureRate) {
		this.checkRespFailureRate = checkRespFailureRate;
	}

	public void setCheckRepoFailureRate(SimpleSQL checkRepoFailureRate) {
		this.checkRepoFailureRate = checkRepoFailureRate;
	}

	public void setCheckTimelag(SimpleSQL checkTimelag) {
		this.checkTimelag = checkTimelag;
	}

	@Override
	/**
	 * 检查网关连接状态 <br>
	 * @param beginTime 流水记录开始时间
	 * @param endTime 流水记录结束时间
	 * @return 连接状态异常的网关名称列表
	 * @throws Exception 
	 */
	public List<String> checkLinkState(String beginTime, String endTime) throws Exception {
		// 状态正常的网关  断开状态置空 (''.length == 0)
		List<Map<String, Object>> normalGw = this.queryListByArgs(checkLinkState, new Object[]{beginTime,endTime,""});
		
		// Each gateway is saved in its own transaction, so a failure on one gateway does not undo
		// the others.
		for ( Map<String, Object> record : normalGw ){
			saveLinkState(record, true);
		}
		
		// 状态异常的网关 查询断开状态不为空的网关
		List<Map<String, Object>> unnormalGw = this.queryListByArgs(checkLinkState, new Object[]{beginTime,endTime,"NOT"});
		for ( Map<String, Object> record : unnormalGw ){
			saveLinkState(record, false);
		}
		
		// Names come only from the second result set, so the returned list holds just the
		// disconnected gateways. It is empty if there are none.
		List<String> gwNames = new ArrayList<String>();
		for ( Map<String, Object> record : unnormalGw ){
			gwNames.add(String.valueOf(record.get("VC2GATEWAYNAME")));
		}
		
		return gwNames;
	}
	
	
	/**
	 * 保存网关连接状态信息 <br>
	 * @param record 网关流水记录
	 * @param flag true：正常 false：连接断开
	 * @throws Exception 
	 * @throws NumberFormatException 
	 */
	private void saveLinkState(Map<String, Object> record, boolean flag) throws NumberFormatException, Exception {
		// This parse happens before the transaction opens and outside the try. A missing or
		// non-numeric NUMGWID ("null") therefore throws NumberFormatException out to the check
		// method and ends its loop.
		int numgwid = Integer.parseInt(String.valueOf(record.get("NUMGWID")));
		// 开启事务
		boolean booleanFlag = true;
		iSession.beginTransaction();
		
		try {
			// 首先清除网关已存在的网关状态警告
			deleteAlertLogByTypeAndNumGwid(1, numgwid);
			
			TlAlertLog tlAlertLog = new TlAlertLog();
			tlAlertLog.setDatcreatetime(new Date());
			tlAlertLog.setDatupdatetime(new Date());
			// State 2 means normal and 1 means alert. These match DISAPPEAR and EXIST in
			// TlAlertLogDAL.
			if (flag){
				tlAlertLog.setNumstate(2);
			}else{
				tlAlertLog.setNumstate(1);
			}
			tlAlertLog.setNumtypeid(1);
			tlAlertLog.setVc2desc("网关状态报警");
			tlAlertLog.setNumtaskid(Integer.parseInt(String.valueOf(record.get("NUMTASKID"))));
			tlAlertLog.setNumgwid(numgwid);
			// The key returned by save is turned into text and parsed as an int. It links the
			// detail rows that follow to this new alert row.
			int tlAlertLogid = Integer.parseInt(String.valueOf(save(tlAlertLog)));
			
			// 首先删除网关报警log data
			deleteAlertLogDataByAlertType(1, numgwid);
			
			TlAlertLogData alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			//gateway alert
			alertLogData.setNumalerttypeid(1);
			alertLogData.setVc2key("CONNECTION_STATUS");
			// The boolean is stored as the text "true" or "false".
			alertLogData.setVc2value(flag+"");
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			save(alertLogData);
			
		} catch (Exception e) {
			// Setting the flag to false makes endTransaction roll back the delete and the inserts
			// together. The gateway keeps its previous alert, and the exception is not passed on.
			LOGGER.error(e.toString(),e);
			booleanFlag = false;
		} finally {
			// 提交或者回滚事务
			iSession.endTransaction(booleanFlag);
		}
	}


	@Override
	public List<String> checkRespFailureRate(String beginTime, String endTime, double failurerate,int sendvolume) throws Exception {
		// The thresholds go to the query and are checked again on each row. A row alerts only when
		// both values strictly exceed them. For example, with failurerate 0.1 and sendvolume 100,
		// a row with a rate of 0.25 and a count of 150 alerts. A count of exactly 100 is saved as
		// normal.
		List<Map<String, Object>> records = this.queryListByArgs(checkRespFailureRate, new Object[]{beginTime,endTime,failurerate,sendvolume});
		
		List<String> gwNames = new ArrayList<String>();
		
		for (int i = 0; i < records.size(); i++) {
			
			Map<String, Object> record = records.get(i);
			// A null column arrives as "null" and throws NumberFormatException here, outside any
			// save transaction, which stops the loop.
			float failRate = Float.parseFloat(String.valueOf(record.get("RESPONSE_ERROR_PCT")));
			int sendCount = Integer.parseInt(String.valueOf(record.get("RESPONSE_COUNT")));
			
			// 失败率报警
			if ( failurerate < failRate && sendvolume < sendCount){
				gwNames.add(String.valueOf(record.get("VC2GATEWAYNAME")));
				saveRespFailureRate(record,false);
			}else{
				saveRespFailureRate(record,true);
			}
		}
		
		return gwNames;
	}
	
	/**
	 * 保存Response失败率信息 <br>
	 * @param record
	 * @param stateFlag true：正常 false：报警
	 * @throws Exception 
	 * @throws NumberFormatException 
	 */
	private void saveRespFailureRate(Map<String, Object> record, boolean stateFlag) throws NumberFormatException, Exception {
		int numgwid = Integer.parseInt(String.valueOf(record.get("NUMGWID")));
		// 开启事务
		boolean flag = true;
		iSession.beginTransaction();
		
		try {
			
			// 首先清除网关已存在的response警告
			deleteAlertLogByTypeAndNumGwid(2, numgwid);
			
			TlAlertLog tlAlertLog = new TlAlertLog();
			tlAlertLog.setDatcreatetime(new Date());
			tlAlertLog.setDatupdatetime(new Date());
			if (stateFlag){
				tlAlertLog.setNumstate(2);
			}else{
				tlAlertLog.setNumstate(1);
			}
			tlAlertLog.setNumtypeid(2);
			tlAlertLog.setVc2desc("Response失败率报警");
			tlAlertLog.setNumtaskid(Integer.parseInt(String.valueOf(record.get("NUMTASKID"))));
			tlAlertLog.setNumgwid(numgwid);
			int tlAlertLogid = Integer.parseInt(String.valueOf(save(tlAlertLog)));

			
			// 首先删除response失败率报警log data
			deleteAlertLogDataByAlertType(2, numgwid);
			
			
			String rc = String.valueOf(record.get("RESPONSE_COUNT"));
			String re = String.valueOf(record.get("RESPONSE_ERROR"));
			
			String rep = "0";
			
			// If either count is "0", the rate stays "0", which avoids dividing by zero.
			// Otherwise, for example, an error count of 7 and a total of 30 give 0.2333. That
			// becomes 23 after rounding 23.33 and is stored as "0.23". The stored rate is
			// recomputed here rather than copied from RESPONSE_ERROR_PCT.
			if ( "0".equals(rc) || "0".equals(re)){
				
			}else{ // 计算Response失败率
				double repf = Float.parseFloat(re) / Float.parseFloat(rc);
				
				// 四舍五入保留两位小数
				repf = Math.round(repf * 100) / 100.0;
				rep =  repf + "";
			}
			
			// Response计数
			TlAlertLogData alertLogData = new TlAlertLogData();
			// All three detail rows share the new alert id and type 2, so the next call's delete
			// by type and gateway clears them together.
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setNumalerttypeid(2);
			alertLogData.setVc2key("RESPONSE_COUNT");
			alertLogData.setVc2value(rc);
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			save(alertLogData);
			
			// Response失败计数 
			alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setVc2key("RESPONSE_ERROR");
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			alertLogData.setNumalerttypeid(2);
			alertLogData.setVc2value(re);
			save(alertLogData);
			
			// Response失败率
			alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setVc2key("RESPONSE_ERROR_PCT");
			alertLogData.setVc2value(rep);
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			alertLogData.setNumalerttypeid(2);
			save(alertLogData);
		} catch (Exception e) {
			LOGGER.error(e.toString(),e);
			flag = false;
		} finally {
			// 提交或者回滚事务
			iSession.endTransaction(flag);
		}
	}


	@Override
	public List<String> checkRepoFailureRate(String beginTime, String endTime, double failurerate,int sendvolume) throws Exception {
		List<Map<String, Object>> records = this.queryListByArgs(checkRepoFailureRate, new Object[]{beginTime,endTime,failurerate,sendvolume});
		
		List<String> gwNames = new ArrayList<String>();
		
		for (int i = 0; i < records.size(); i++) {
			
			Map<String, Object> record = records.get(i);
			// Same rule as the response check: both RPT_ERROR_PCT and RPT_COUNT must strictly
			// exceed their thresholds to alert.
			float failRate = Float.parseFloat(String.valueOf(record.get("RPT_ERROR_PCT")));
			int sendCount = Integer.parseInt(String.valueOf(record.get("RPT_COUNT")));
			
			// 失败率报警
			if ( failurerate < failRate && sendvolume < sendCount){
				gwNames.add(String.valueOf(record.get("VC2GATEWAYNAME")));
				saveReportFailureRate(record, false);
			}else{
				saveReportFailureRate(record, true);
			}
		}
		
		return gwNames;
	}
	
	
	/**
	 * 保存Report失败率信息 <br>
	 * @param record
	 * @param stateFlag true：正常 false：报警
	 * @throws Exception 
	 * @throws NumberFormatException 
	 */
	private void saveReportFailureRate(Map<String, Object> record, boolean stateFlag) throws NumberFormatException, Exception {
		int numgwid = Integer.parseInt(String.valueOf(record.get("NUMGWID")));
		
		// 开启事务
		boolean flag = true;
		iSession.beginTransaction();
		
		try {
			
			// 首先清除网关已存在的report警告
			deleteAlertLogByTypeAndNumGwid(3, numgwid);
			
			TlAlertLog tlAlertLog = new TlAlertLog();
			tlAlertLog.setDatcreatetime(new Date());
			tlAlertLog.setDatupdatetime(new Date());
			if (stateFlag){
				tlAlertLog.setNumstate(2);
			}else{
				tlAlertLog.setNumstate(1);
			}
			tlAlertLog.setNumtypeid(3);
			tlAlertLog.setVc2desc("Report失败率报警");
			tlAlertLog.setNumtaskid(Integer.parseInt(String.valueOf(record.get("NUMTASKID"))));
			tlAlertLog.setNumgwid(numgwid);
			int tlAlertLogid = Integer.parseInt(String.valueOf(save(tlAlertLog)));
			
			
			// 首先删除report失败率报警log data
			deleteAlertLogDataByAlertType(3, numgwid);
			
			
			// The failure count comes from RPT_FAIL_COUNT. RPT_ERROR_PCT is stored below as a rate
			// recomputed from the two counts.
			String rc = String.valueOf(record.get("RPT_COUNT"));
			String re = String.valueOf(record.get("RPT_FAIL_COUNT"));
			String rep = "0";
			
			// A zero total or zero failures leaves the rate at "0". Otherwise it is failures
			// divided by the total, rounded to two decimals in the same way as the response rate.
			if ( "0".equals(rc) || "0".equals(re)){
				
			}else{
				// 计算Report失败率
				double repf = Float.parseFloat(re) / Float.parseFloat(rc);
				// 四舍五入保留两位小数
				repf = Math.round(repf * 100) / 100.0;
				rep =  repf + "";
			}
			
			// Report计数
			TlAlertLogData alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setVc2key("RPT_COUNT");
			alertLogData.setVc2value(rc);
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			alertLogData.setNumalerttypeid(3);
			save(alertLogData);
			
			// Report失败计数 
			alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setVc2key("RPT_FAIL_COUNT");
			alertLogData.setVc2value(re);
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			alertLogData.setNumalerttypeid(3);
			save(alertLogData);
			
			// Report失败率
			alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setVc2key("RPT_ERROR_PCT");
			alertLogData.setVc2value(rep);
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			alertLogData.setNumalerttypeid(3);
			save(alertLogData);
			
		} catch (Exception e) {
			LOGGER.error(e.toString(),e);
			flag = false;
		} finally {
			// 提交或者回滚事务
			iSession.endTransaction(flag);
		}

	}


	public List<String> checkTimelag(String beginTime, String endTime, int timelagDuration) throws Exception {
		List<Map<String, Object>> records = this.queryListByArgs(checkTimelag, new Object[]{beginTime,endTime,timelagDuration});
		
		List<String> gwNames = new ArrayList<String>();
		
		for (int i = 0; i < records.size(); i++) {
			
			Map<String, Object> record = records.get(i);
			
			// The delay defaults to 0. Text with a decimal point is cut at the point, so "12.7"
			// becomes 12. Empty text stays 0. A null or non-numeric value is logged and also stays
			// 0, so that gateway is saved as normal.
			int smsDelay = 0;
			try {
                if (!String.valueOf(record.get("SMS_DELAY")).equals("")) {

                    String smsDelayText = String.valueOf(record.get("SMS_DELAY"));

                    if (smsDelayText.indexOf(".") != -1) {

                        smsDelay = Integer.parseInt(smsDelayText
                                .substring(0, smsDelayText.indexOf(".")));

                    } else {

                        smsDelay = Integer.parseInt(smsDelayText);
                    }
                }
            } catch (Exception e) {
				
				LOGGER.error(e.toString());
			}
			
			// Only a delay strictly greater than timelagDuration raises an alert.
			if ( timelagDuration < smsDelay){
				gwNames.add(String.valueOf(record.get("VC2GATEWAYNAME")));
				saveDelay(record, false);
			}else{
				saveDelay(record, true);
			}
		}
		
		return gwNames;
	}
	

	/**
	 * 保存延时信息 <br>
	 * @param record
	 * @param stateFlag true：正常 false：报警
	 * @throws Exception 
	 * @throws NumberFormatException 
	 */
	private void saveDelay(Map<String, Object> record, boolean stateFlag) throws NumberFormatException, Exception {
		
		int numgwid = Integer.parseInt(String.valueOf(record.get("NUMGWID")));
		
		// 开启事务
		boolean flag = true;
		iSession.beginTransaction();
		
		try {
			
			// 首先清除网关已存在的延时警告
			deleteAlertLogByTypeAndNumGwid(4, numgwid);
			
			TlAlertLog tlAlertLog = new TlAlertLog();
			tlAlertLog.setDatcreatetime(new Date());
			tlAlertLog.setDatupdatetime(new Date());
			if (stateFlag){
				tlAlertLog.setNumstate(2);
			}else{
				tlAlertLog.setNumstate(1);
			}
			tlAlertLog.setNumtypeid(4);
			tlAlertLog.setVc2desc("延时报警");
			// Here a null NUMTASKID falls back to 0. In the other save methods a null task id
			// fails the parse and rolls back that gateway's update.
			tlAlertLog.setNumtaskid(Integer.parseInt(String.valueOf(record.get("NUMTASKID")==null?0:record.get("NUMTASKID"))));
			tlAlertLog.setNumgwid(numgwid);
			int tlAlertLogid = Integer.parseInt(String.valueOf(save(tlAlertLog)));
			
			// 首先删除原有的alert
			deleteAlertLogDataByAlertType(4, numgwid);
			
			// 延时模块
			TlAlertLogData alertLogData = new TlAlertLogData();
			alertLogData.setNumalertid(tlAlertLogid);
			alertLogData.setVc2key("SMS_DELAY");
			alertLogData.setNumalerttypeid(4);
			// The raw SMS_DELAY text is stored, not the truncated integer used for the comparison.
			alertLogData.setVc2value(String.valueOf(record.get("SMS_DELAY")));
			alertLogData.setNumgwid(Integer.parseInt(String.valueOf(record.get("NUMGWID"))));
			save(alertLogData);
			
		} catch (Exception e) {
			
			LOGGER.error(e.toString(),e);
			flag = false;
			
		} finally {
			// 提交或者回滚事务
			iSession.endTransaction(flag);
		}
	}

	
	/**
	 * 删除 网关已存在的状态警告 <br>
	 * @param numtypeid 要删除的警告类型
	 * @param numgwid 网关信息主键
	 * @throws Exception 
	 */
	private int deleteAlertLogByTypeAndNumGwid(int numtypeid, int numgwid) throws Exception {
		// Removes every alert row of the given type for one gateway and returns the affected row
		// count. It runs inside the caller's transaction.
		return  executeUpdateByArgs(deleteAlertLogByTypeAndNumGwid, new Object[]{numtypeid, numgwid});
	}
	
	
	/** 
	 * 方法描述：根据alert_type删除报警log Data
	 * @param numtypeid 报警类型
	 * @param numgwid 网关信息主键
	 * @return
	 * @throws Exception 
	 */
	private int deleteAlertLogDataByAlertType(int numtypeid, int numgwid)
	        throws Exception {
		// Clears the detail rows of the given alert type for the gateway. It is called after the
		// new alert row is saved but before the new details are inserted.
		return this.executeUpdateByArgs(deleteAlertLogDataByAlertType, new Object[]{numtypeid, numgwid});
	}
	
	
	/** 
	  * 方法描述：记录总数
	  * @param beginTime
	  * @param endTime
	  * @return
	 * @throws Exception 
	  */
	public int countGatewayKpi(String beginTime, String endTime) throws Exception {
		int nums = 0;
		
		// Only the first row is read. The loop leaves nums set to the last column it visits, which
		// for a single-column count row is that count. An empty result returns 0, and a null
		// column value throws.
		List list = this.queryListByArgs(countGatewayKpi, new Object[]{beginTime,endTime});
		if (list.size()>0){
			Map _map = (Map)list.get(0);
			Iterator _it = _map.entrySet().iterator();
			while(_it.hasNext()){
				Map.Entry entry = (Map.Entry)_it.next();
				nums = Integer.parseInt(entry.getValue().toString());
			}
			return nums;
		}else{
			return nums;
		}
	}
	
	
	@Override
	public void deleteByID() throws Exception{
		// The statement deletes log rows whose numlogid is below the current maximum minus the
		// offset in {0}. With the offset 100000 and a maximum of 250000, ids below 150000 are
		// removed.
		executeUpdate(formatString("delete from tl_alert_kpi_log where numlogid<(select max(numlogid)-{0} from tl_alert_kpi_log)", new Object[]{100000}), SQLType.SQL);
	}
}
