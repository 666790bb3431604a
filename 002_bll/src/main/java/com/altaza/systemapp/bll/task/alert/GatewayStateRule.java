/*
 * Alert rule that checks gateway link state over the last duration minutes. When links are
 * reported, it sends one message naming them, within the repeat limits of BaseSendTimesRule.
 */
package com.altaza.systemapp.bll.task.alert;

import com.altaza.common.common.util.ConfigHelper;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网关连接中断警告判断实现
 */
public class GatewayStateRule extends BaseSendTimesRule {
	
	int duration;
	
	private static Logger LOG = LoggerFactory.getLogger(GatewayStateRule.class) ;
	
	@Override
	public void initalize() throws Exception {
		super.initalize();
		
		duration = Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "duration")) ;
    }
	
	@Override
	public void start() throws Exception {
		super.start();
		currTime =new Date();
		Date _currTime=new Date();
		
		getSendConfig();
		// The window ends now and starts duration minutes earlier: duration 5 at 10:30:00 gives
		// 10:25:00 to 10:30:00.
		String _startTime = _simpleDateFormat.format(_currTime.getTime()-duration*1000*60);
		String _endTime = _simpleDateFormat.format(_currTime.getTime());
		// With no KPI rows in the window nothing is sent and the alert count is left unchanged; an
		// empty link list instead resets the count.
		if (iTlAlertKpiLogDAL.countGatewayKpi(_startTime, _endTime)>0) {
			List<String> _list = iTlAlertKpiLogDAL.checkLinkState(_startTime, _endTime);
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
					// Placeholders: {0} is the current time, {1} the duration, {2} the
					// space-separated link list.
					String _message = MessageFormat.format(
							message, 
							_simpleDateFormat.format(_currTime),
							duration,
							_gwString);
					send(_message);
					setSendConfig(true);
				}
			}
		} else {
			LOG.warn("Gateway KpiLog is null");
		}
	}
}
