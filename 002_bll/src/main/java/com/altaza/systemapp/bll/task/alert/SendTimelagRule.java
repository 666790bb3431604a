/*
 * Raises an alert when Send KPI entries within a recent window show a time lag above a configured
 * number of hours. initalize runs the base setup, then reads the window in minutes and the lag in
 * hours. start builds the window, queries the KPI log DAL and, when rows come back and the
 * inherited send check allows it, joins them into one message, sends it and records the send. A
 * null or empty result resets the send state and logs a warning.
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
 * 判断Send KPI连续多次超过一定的时间间隔
 */
public class SendTimelagRule extends BaseSendTimesRule {
	private static Logger LOG = LoggerFactory.getLogger(SendTimelagRule.class);

	int duration;// 分钟
	int timelagduration;// 小时
		
	

	@Override
	public void initalize() throws Exception {

		super.initalize();

		// 获取检查时间周期
		duration = Integer
				.parseInt(ConfigHelper.getValueByArgs(String
						.valueOf(functionId), componentId, "duration"));
		// 获取发送时延
		timelagduration = Integer
				.parseInt(ConfigHelper.getValueByArgs(String
						.valueOf(functionId), componentId, "timelagduration"));

	}

	@Override
	public void start() throws Exception{
			
		super.start();
	
		currTime = new Date();
		// 当前时间
		Date _currTime = new Date();
		// 发送策略参数
		getSendConfig();
		
		
		// 开始结束时间
		String _startTime = _simpleDateFormat.format(_currTime.getTime()
				- (1000 * 60 * duration));// 开始时间
		String _endTime = _simpleDateFormat.format(_currTime.getTime());// 结束时间
		
		DateFormat dfd = new SimpleDateFormat("yyyy-MM-dd");
		Date dts = dfd.parse(_startTime);
		Date dte = dfd.parse(_endTime);
		// 跨天时从当天开始
		if(dts.getTime() != dte.getTime()){		
			_startTime = dfd.format(_currTime);			
		}
		

		// The lag in hours is multiplied by 60, so 2 is passed as 120.
		List<String> _list = iTlAlertKpiLogDAL.checkTimelag(_startTime,_endTime, timelagduration*60);
		// 符合条件
		if (_list != null && _list.size() > 0) {

			if (checkSendRule()) {
				String _gwString = "";
				// Joins entries with single spaces and no trailing space, so A and B give "A B".
				for (int i = 0; i < _list.size(); i++) {
					_gwString += _list.get(i);
					// 不是最后
					if (i < _list.size() - 1)
						_gwString += " ";
				}
				String _message = MessageFormat.format(message,
						_simpleDateFormat.format(_currTime), duration,timelagduration,
						_gwString);
				send(_message);
				
				setSendConfig(true);
			}
		}else{
			setSendConfig(false);
			LOG.warn(this.getClass().getName()+" check list is null");
		}
	}


	
}
