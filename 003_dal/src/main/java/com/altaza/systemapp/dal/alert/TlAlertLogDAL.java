/*
 * Stores alert records so that repeated checks of one alert type keep updating a single open
 * record instead of adding a new one each time. insertOrUpdate looks up the most recent record for
 * the type through getRecentAlertLog. By comparing that record's state with the new one (1 exists,
 * 2 disappeared), it saves the new record, refreshes the old one's update time, or marks the old
 * one as disappeared.
 */
package com.altaza.systemapp.dal.alert;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.alert.ITlAlertLogDAL;
import com.altaza.systemapp.model.alert.TlAlertLog;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类说明：通道状态对象行为处理 <br>
 */
public class TlAlertLogDAL extends BaseDAL implements ITlAlertLogDAL {
	
	private static final long serialVersionUID = 8283875903792077407L;
	
	protected final static Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	
	// 查询最近的警告
	private SimpleSQL getRecentAlertLog;
	
	/**
	 * State values shared with the records TlAlertKpiLogDAL writes, where 2 means normal or
	 * cleared and 1 means an active alert.
	 */
	private static final int DISAPPEAR = 2;
	private static final int EXIST = 1;

	/**
	 * 查询最近的报警记录
	 * @param getRecentAlertLog the getRecentAlertLog to set
	 */
	public void setGetRecentAlertLog(SimpleSQL getRecentAlertLog) {
		this.getRecentAlertLog = getRecentAlertLog;
	}

	/**
	 * 插入新报警记录或更新已有报警记录
	 * @param tlAlertLog 要保存的报警对象
	 * @throws Exception 数据库操作异常信息
	 */
	@Override
    public void insertOrUpdate(TlAlertLog tlAlertLog) throws Exception{
		//加载数据库最近的一条监测报告
		TlAlertLog elderAlert = getRecentAlertLog(tlAlertLog.getNumtypeid());
		//如果不存在一条，直接存储即可
		if(elderAlert == null){
			// With no earlier record for this type, the new record is saved as it is, in whatever
			// state it carries.
			save(tlAlertLog);
		}else{
			//如果数据库存有一条数据，进行判断
			if(EXIST == elderAlert.getNumstate() && EXIST == tlAlertLog.getNumstate()){
				//数据库和刚刚同时存在问题，更新数据库时间
				elderAlert.setDatupdatetime(new Date());
				save(elderAlert);
			}else if(EXIST == elderAlert.getNumstate() 
					&& DISAPPEAR == tlAlertLog.getNumstate()){
				//数据库信息为存在，而刚刚信息为消失
				elderAlert.setNumstate(DISAPPEAR);
				elderAlert.setDatupdatetime(new Date());
				save(elderAlert);
			}else if(EXIST == tlAlertLog.getNumstate() 
					&& DISAPPEAR == elderAlert.getNumstate()){
				//数据库信息为消失，而刚刚信息为存在：存为新的报警
				tlAlertLog.setDatcreatetime(new Date());
				tlAlertLog.setDatupdatetime(new Date());
				// The type is copied from the earlier record. It already equals the new record's
				// type, since the lookup used that type.
				tlAlertLog.setNumtypeid(elderAlert.getNumtypeid());
				save(tlAlertLog);
			}
		}
	}
	
	
	/**
	 * 查询最近的一条报警记录 <br>
	 * @param numAlertTypeID 报警类型
	 * @return 最新的报警记录对象 tl_alert_log
	 * @throws Exception 数据库操作异常信息
	 */
	@Override
    @SuppressWarnings({ "unchecked","rawtypes" })
	public TlAlertLog getRecentAlertLog(int numAlertTypeID) throws Exception{
		List list = queryListByArgs(getRecentAlertLog, new Object[]{numAlertTypeID});
		
		if ( list.size() > 0 ){
			// Only the first row is used, so the query decides which record counts as the most
			// recent. An empty result returns null, which makes insertOrUpdate save the new record
			// directly.
			return (TlAlertLog)list.get(0);
		}
		
		return null;
	}
}
