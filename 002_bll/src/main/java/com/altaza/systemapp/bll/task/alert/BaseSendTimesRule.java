/*
 * Base for scheduled alert rules that limit how often an alert is repeated. initalize reads mail,
 * SMS and rule settings from config under functionId, and under componentId for the rule settings,
 * so both setters must be called first. start binds the alert, SMS and send-log data-access
 * objects to the task session. A subclass's start then sets currTime and calls getSendConfig to
 * load the persisted alert count and last alert time. It calls checkSendRule to decide, send to
 * deliver by the configured modes, and setSendConfig to write the count back. Because the count
 * and time live in config, they survive between runs.
 */
package com.altaza.systemapp.bll.task.alert;

import com.altaza.common.base.BaseTaskBLL;
import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.common.common.util.MailClient;
import com.altaza.systemapp.ibll.sms.ITlSmsSendtasklistBLL;
import com.altaza.systemapp.idal.alert.ITlAlertKpiLogDAL;
import com.altaza.systemapp.idal.alert.ITlAlertSendLogDAL;
import com.altaza.systemapp.idal.sms.ITlSmsSendtasklistDAL;
import com.altaza.systemapp.model.alert.TlAlertSendLog;
import com.altaza.systemapp.model.sms.TlSmsContentSystem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 警告规则基类
 */
public abstract class BaseSendTimesRule extends BaseTaskBLL {
	
	protected String mode;
	protected int times;
	protected int interval;
	protected String message;

	protected Date currTime;
	/**
	 * _alertedtimes counts alerts sent since the last reset; _interval is the milliseconds since
	 * _lastalerttime. getSendConfig fills both.
	 */
	protected int _alertedtimes;
	protected Date _lastalerttime;
	protected long _interval;
	
	String sender = "系统管理员";
	String server = "mail.alerts.example";
	String user = "test";
	String password = "test";
	String subject = "系统故障报警";
	String receiverlist = "";
	int defaultproduct;
	String mobilelist = "";
	
	private static Logger LOG = LoggerFactory.getLogger(BaseSendTimesRule.class) ;
	
	protected SimpleDateFormat _simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	protected ITlAlertKpiLogDAL iTlAlertKpiLogDAL;
	protected ITlSmsSendtasklistDAL iTlSmsSendtasklistDAL;
	protected ITlSmsSendtasklistBLL iTlSmsSendtasklistBLL;
	protected ITlAlertSendLogDAL iTlAlertSendLogDAL;
	
	protected String componentId;
	protected short functionId;
	
	@Override
	public void initalize() throws Exception {
		super.initalize();
		
		// These reads use an empty componentId, so mail and SMS settings are shared by all rules
		// of one function. defaultproduct must be numeric, or Integer.valueOf throws.
		sender = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","sender");
		server = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","server");
		user = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","user");
		password = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","password");
		subject = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","subject");
		receiverlist = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","receiverlist");	
		defaultproduct = Integer.valueOf(ConfigHelper.getValueByArgs(String.valueOf(functionId), "","defaultproduct"));
		mobilelist = ConfigHelper.getValueByArgs(String.valueOf(functionId), "","mobilelist");	
		
		// Rule settings are per component: mode is a comma list of send types, times is the repeat
		// limit, and interval is the minimum gap in minutes.
		mode = ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "mode");		
		times = Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "times")) ;
		interval = Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "interval")) ;
		message = ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "message");
	}

	public void start() throws Exception {
		iTlAlertKpiLogDAL = (ITlAlertKpiLogDAL) ctx.getBean("TlAlertKpiLogDAO");
		iTlAlertKpiLogDAL.setSession(getiSession());

		iTlSmsSendtasklistDAL = (ITlSmsSendtasklistDAL) ctx.getBean("TlSmsSendtasklistDAO");
		iTlSmsSendtasklistDAL.setSession(getiSession());
		
		iTlAlertSendLogDAL = (ITlAlertSendLogDAL) ctx.getBean("TlAlertSendLogDAO");
		iTlAlertSendLogDAL.setSession(getiSession());
		
		// The SMS business object comes from AppContextHelp rather than from ctx.
		iTlSmsSendtasklistBLL = (ITlSmsSendtasklistBLL)AppContextHelp.getBean("TlSmsSendtasklistBLL");

	}
	
	protected void send(String sendString) {
		try {
			
			TlAlertSendLog _tlAlertSendLog = new TlAlertSendLog();
			_tlAlertSendLog.setDatsendtime(new Date());
			_tlAlertSendLog.setNumalertid(1);
			_tlAlertSendLog.setVc2content(sendString);
			
			// A blank mode saves one log without a send type and sends nothing. Otherwise each
			// entry must be a plain integer with no spaces; a bad entry throws, and the outer
			// catch stops the remaining entries. The same log object is saved once per entry. It
			// carries the type and recipients of the last matching mode, and this also holds for
			// entries of unknown type.
			String[] strings = mode.split(",");
			if (!mode.trim().equals("")) {
				for (int i=0;i<strings.length;i++) {	
					if(Integer.valueOf(strings[i]) == SendType.SMS.getValue()) {
						sendSMS(sendString);
						_tlAlertSendLog.setNumsendtype(Integer.valueOf(strings[i]));
						_tlAlertSendLog.setVc2sendlist(mobilelist);												
					} else if (Integer.valueOf(strings[i]) == SendType.MAIL.getValue()) {
						sendMail(sendString);
						_tlAlertSendLog.setNumsendtype(Integer.valueOf(strings[i]));
						_tlAlertSendLog.setVc2sendlist(receiverlist);	
					} else {
						LOG.error("Send alert message error. 未定义发送的类型" + strings[i]);
					}
					iTlAlertSendLogDAL.save(_tlAlertSendLog);
				}
			} else {
				iTlAlertSendLogDAL.save(_tlAlertSendLog);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error("Send alert message error.", e);
		}		
	}

	/**
	 * 读取发送配置
	 */
	protected void getSendConfig() throws ParseException {
		// Throws if alertedtimes or lastalerttime is missing, or if lastalerttime is not in
		// yyyy-MM-dd HH:mm:ss form.
		_alertedtimes = Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "alertedtimes")) ;
		_lastalerttime = _simpleDateFormat.parse(ConfigHelper.getValueByArgs(String.valueOf(functionId), componentId, "lastalerttime"));
		Date _currtime = new Date();
		_interval = _currtime.getTime() - _lastalerttime.getTime();
	}
	
	/**
	 * 设置发送配置
	 */
	protected void setSendConfig(boolean isAlert) throws ParseException {
		if (isAlert) {
			// Stores currTime, which the subclass must set before calling. A false argument resets
			// only the count and keeps lastalerttime.
			_alertedtimes ++;
			ConfigHelper.setValueByArgs(String.valueOf(functionId), componentId, "alertedtimes",String.valueOf(_alertedtimes));
			String _dateString = _simpleDateFormat.format(currTime);
			ConfigHelper.setValueByArgs(String.valueOf(functionId), componentId, "lastalerttime",_dateString);
		} else {
			ConfigHelper.setValueByArgs(String.valueOf(functionId), componentId, "alertedtimes",String.valueOf(0));
		}
	}
	
	/**
	 * 检测发送规则
	 */
	protected boolean checkSendRule() {
		// Both conditions must hold. With times 3 and interval 10, a rule that has alerted twice
		// and last alerted 12 minutes ago (720000 ms against 600000) may send; a third alert then
		// blocks it until the count is reset.
		return _alertedtimes < times & _interval >= interval*1000*60;
	}
	
	public void sendMail(String message) {
		
		try {
			MailClient _mailClient = new MailClient();
			_mailClient.setHost(server);// 发送邮箱的邮件服务器		
			_mailClient.setFromAddr(sender);
			List<String> _toList = new ArrayList<String>();
			// Each comma-separated entry of receiverlist becomes a recipient exactly as written.
			// Send failures are logged, not thrown.
			String[] strings = receiverlist.split(",");
			for (int j=0;j<strings.length;j++){
				_toList.add(strings[j]);
			}
			_mailClient.setToList(_toList);
			_mailClient.setUsername(user);
			_mailClient.setPassword(password);
			_mailClient.setTitle(subject);
			
			StringBuffer _strBufCon = new StringBuffer();		
			_strBufCon.append(message);		
			_mailClient.setStrBufferCon(_strBufCon);
			
			_mailClient.sendMail();
			
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error("Send mail error.", e);
		}
	}
	
	public void sendSMS(String message) {
		
		try {
			// The content is saved before the per-number rows, which use its getNumcontentid
			// value. Afterwards update writes the recipient count and the new status values. Any
			// failure is only logged.
			TlSmsContentSystem tlsmscontent = iTlSmsSendtasklistBLL.sendSMSAlertLog(defaultproduct, message,String.valueOf(functionId));
			iTlSmsSendtasklistBLL.save(tlsmscontent);
			String[] _toList = mobilelist.split(",");
			for(int i=0;i<_toList.length;i++)
			{
				iTlSmsSendtasklistDAL.saveAlertLogSms(Integer.parseInt(ConfigHelper.getValueByArgs(String.valueOf(functionId),"","managerId")),tlsmscontent.getNumcontentid(),_toList[i]);
			}
			
			tlsmscontent.setNumprenum(_toList.length);
			tlsmscontent.setVc2status(88);
			tlsmscontent.setNumstatus(2);
			iTlSmsSendtasklistBLL.update(tlsmscontent);
		} catch (Exception e) {
			LOG.error("Send SMS error.", e);
		}
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public short getFunctionId() {
		return functionId;
	}

	public void setFunctionId(short functionId) {
		this.functionId = functionId;
	}
	
}
