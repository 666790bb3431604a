/*
 * Data access for alert log records on top of BaseDAL. insertOrUpdate hands the record to the
 * inherited save. isExistAlertLogData runs an injected SimpleSQL with the alert id and key as
 * arguments.
 */
package com.altaza.systemapp.dal.alert;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.alert.ITlAlertLogDataDAL;
import com.altaza.systemapp.model.alert.TlAlertLogData;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 告警日志DAL
 * 
 * 
 */
public class TlAlertLogDataDAL extends BaseDAL implements
		ITlAlertLogDataDAL {

	private static final long serialVersionUID = -7907564384128775756L;
	/**
	 * Log entries go under BaseDAL's logger name rather than this class's.
	 */
	protected final static Logger LOGGER = LoggerFactory.getLogger(BaseDAL.class);
	/**
	 * This query is used by isExistAlertLogData and stays null until the setter has run.
	 */
	private SimpleSQL isExistAlertLogData;

	public void setIsExistAlertLogData(SimpleSQL isExistAlertLogData) {
		this.isExistAlertLogData = isExistAlertLogData;
	}
	/**
	 * 添加或者更新一条告警日志记录
	 * @param tlAlertLogData
	 * @throws Exception
	 */
	@Override
	public void insertOrUpdate(TlAlertLogData tlAlertLogData) throws Exception {
			// Exceptions from save are logged and passed on to the caller.
			try {
				save(tlAlertLogData);	
			}catch (Exception ex) {
					LOGGER.error(ex.toString(), ex);
					throw ex;
			}

	}
	/**
	 * 是否存在
	 * @param numalertid
	 * @param vc2key
	 * @return 查询到的记录列表,出错时为null
	 * @throws Exception
	 */
	@Override
	public List<?> isExistAlertLogData(int numalertid,String vc2key)
			throws Exception {
		List<?> _list = null;
		try {
			// The arguments are passed alert id first and key second, so the injected SQL's
			// placeholders must bind in that order.
			_list = queryListByArgs(isExistAlertLogData, numalertid,vc2key);
		} catch (Exception ex) {
			// Unlike insertOrUpdate, the exception is logged but not rethrown, so the caller
			// receives the list still set to null.
			LOGGER.error(ex.toString(), ex);
		}
		return _list;
	}

}
