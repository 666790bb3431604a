/*
 * Fetches alarm data records that match a state string by running one configurable SimpleSQL
 * statement through the inherited queryListByArgs helper.
 */
package com.altaza.systemapp.dal.monitor;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.monitor.ITlAlarmDataDAL;
import com.altaza.systemapp.model.monitor.TlAlarmData;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlAlarmDataDAL extends BaseDAL implements ITlAlarmDataDAL {

	private static final long serialVersionUID = 8425470793998390924L;

	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	
	private SimpleSQL queryAlarmDataByState;

	public SimpleSQL getQueryAlarmDataByState() {
		return queryAlarmDataByState;
	}

	public void setQueryAlarmDataByState(SimpleSQL queryAlarmDataByState) {
		this.queryAlarmDataByState = queryAlarmDataByState;
	}

	@Override
	public List<TlAlarmData> queryAlarmDataByState(String alarmDataState)
			throws Exception {
		
		// The state string is the sole bind argument and the helper's list is returned without
		// filtering; the statement stays null until setQueryAlarmDataByState runs.
		return queryListByArgs(this.getQueryAlarmDataByState(), new Object[]{alarmDataState});
	}

}
