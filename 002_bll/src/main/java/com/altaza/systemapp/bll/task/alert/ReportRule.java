/*
 * Alert rule that asks the data layer for items matching the status-report failure-rate threshold
 * and minimum send volume over the last duration minutes. It sends one message listing them,
 * within the repeat limits of BaseSendTimesRule.
 */
package com.altaza.systemapp.bll.task.alert;

import com.altaza.common.common.util.ConfigHelper;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 状态报告失败率过高警告判断实现
 */
public class ReportRule extends BaseSendTimesRule {
	
	int duration;
	double failurerate;
	int sendvolume;
	
	private static Logger LOG = LoggerFactory.getLogger(ReportRule.class) ;
	
	@Override
	public void initalize() throws Exception {
		super.initalize();
		
		duration = Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "duration")) ;
		// failurerate is configured as a percent and divided by 100 before the query, so 5 becomes
		// 0.05.
		failurerate = Double.parseDouble(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "failurerate")) ;
		sendvolume = Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "sendvolume")) ;
    }
	
	@Override
	public void start() throws Exception {
		super.start();
		
		currTime =new Date();
		Date _currTime=new Date();
		
		getSendConfig();
		String _startTime = _simpleDateFormat.format(_currTime.getTime()-duration*1000*60);
		String _endTime = _simpleDateFormat.format(_currTime.getTime());
		
		DateFormat dfd = new SimpleDateFormat("yyyy-MM-dd");  
		Date dts = dfd.parse(_startTime);
		Date dte = dfd.parse(_endTime);
		// When the window crosses midnight it is cut to today. For example, duration 30 at 00:10
		// would start on the previous day, so _startTime becomes today's yyyy-MM-dd with no time
		// part.
		if (dts.getTime() != dte.getTime()) {
			_startTime = dfd.format(_currTime);
		}
		
		List<String> _list = iTlAlertKpiLogDAL.checkRepoFailureRate(_startTime, _endTime, failurerate/100, sendvolume);
		// An empty result resets the alert count but keeps the last alert time, so the interval
		// check still applies to the next alert.
		if (_list == null || _list.size() <= 0) {
			setSendConfig(false);
			LOG.warn(this.getClass().getName() + " check list is null");
		} else {
			if (checkSendRule()) {
				String _gwString="";
				for (int i=0;i<_list.size();i++){
					_gwString+=_list.get(i);
					if (i<_list.size()-1) {
						_gwString+=" ";
					}
				}
				// Placeholders: {0} is the current time, {1} the duration, {2} the percent rate,
				// {3} the send volume, {4} the space-separated list.
				String _message = MessageFormat.format(
						message, 
						_simpleDateFormat.format(_currTime),
						duration,
						failurerate,
						sendvolume,
						_gwString);
				send(_message);				
				setSendConfig(true);
			}
		}
	}

}
