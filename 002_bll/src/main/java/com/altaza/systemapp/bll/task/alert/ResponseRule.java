/*
 * Raises an alert when the response failure rate over a recent window is above a configured
 * threshold and the sample volume is large enough. initalize runs the base setup, then reads the
 * window in minutes, the rate as a percentage and the minimum volume from configuration. start
 * uses those fields, so initalize must run first. start builds the window, queries the KPI log DAL
 * and, if rows come back and the inherited send check passes, formats one message, sends it and
 * records the send state.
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
 * 判断Response Failure Rate大于阀值(需要最小样本量)
 */
public class ResponseRule extends BaseSendTimesRule {
	private static Logger LOG = LoggerFactory.getLogger(ResponseRule.class);

	int duration;
	double failurerate;
	int sendvolume;



	@Override
	public void initalize() throws Exception {

		super.initalize();

		// 获取检查时间周期
		duration = Integer
				.parseInt(ConfigHelper.getValueByArgs(String
						.valueOf(functionId), componentId, "duration"));
		// 获取RF阨值
		failurerate = Double.parseDouble(ConfigHelper
				.getValueByArgs(String.valueOf(functionId),componentId, "failurerate"));
		// 获取SendVolume 
		sendvolume = Integer
				.parseInt(ConfigHelper.getValueByArgs(String
						.valueOf(functionId), componentId, "sendvolume"));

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
		String _startTime = _simpleDateFormat.format(_currTime.getTime()- 1000*60*duration);// 开始时间
		String _endTime = _simpleDateFormat.format(_currTime.getTime());// 结束时间
		
		DateFormat dfd = new SimpleDateFormat("yyyy-MM-dd");
		// Compares calendar days: a 30-minute window at 00:10 starts at 23:40 the day before, so
		// the start is moved to today's date at midnight.
		Date dts = dfd.parse(_startTime);
		Date dte = dfd.parse(_endTime);
		
		// 跨天时从当天开始
		if(dts.getTime() != dte.getTime()){
		
			_startTime = dfd.format(_currTime);			
		}
		

		// The threshold is configured as a percentage, so 5 becomes 0.05.
		List<String> _list = iTlAlertKpiLogDAL.checkRespFailureRate(_startTime,_endTime, (failurerate / 100d),sendvolume);
		// 符合条件
		if (_list != null && _list.size() > 0) {

			if (checkSendRule()) {
				String _gwString = "";
				for (int i = 0; i < _list.size(); i++) {
					_gwString += _list.get(i);
					// 不是最后
					if (i < _list.size() - 1)
						_gwString += " ";
				}
				String _message = MessageFormat.format(message,
						_simpleDateFormat.format(_currTime), duration,failurerate,sendvolume,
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
