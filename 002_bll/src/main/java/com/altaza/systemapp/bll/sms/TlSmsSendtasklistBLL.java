/*
 * SMS business logic with two roles: persisting send tasks through the data-access object fetched
 * as "TlSmsSendtasklistDAO", and building SMS content records for the alert rules. sendSMSAlertLog
 * only builds an object; the caller saves it and later updates it. Config entries under the given
 * function id supply the creator, checker and department ids.
 */
package com.altaza.systemapp.bll.sms;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.systemapp.ibll.sms.ITlSmsSendtasklistBLL;
import com.altaza.systemapp.idal.sms.ITlSmsSendtasklistDAL;
import com.altaza.systemapp.model.sms.TlSmsContentSystem;
import com.altaza.systemapp.model.sms.TlSmsSendtasklist;

import java.util.Date;

public class TlSmsSendtasklistBLL extends BaseBLL implements
		ITlSmsSendtasklistBLL {

	ITlSmsSendtasklistDAL iTlSmsSendtasklistDAL;
	public void initalize() {
		iTlSmsSendtasklistDAL = (ITlSmsSendtasklistDAL)ctx.getBean("TlSmsSendtasklistDAO");
		mainDAL=iTlSmsSendtasklistDAL;
	}

	/**
	 * Always calls save, despite the name; any exception is printed and turned into a false return
	 * instead of being thrown.
	 */
	public boolean saveOrUpdate(TlSmsSendtasklist task) {
		boolean flag = true;
		try {
			iTlSmsSendtasklistDAL.save(task);
		} catch (Exception e) {
			flag = false;
			e.printStackTrace();
		}
		return flag;
	}

	public boolean save(int numProductid, String message, String mobile) {
		return true;
	}

	/**
	 * Sets the fields below to fixed values or the current time, apart from the message, the
	 * product id and the ids read from config. managerId is read three times and used as creator
	 * and as both checker ids. A missing or non-numeric managerId or departId makes
	 * Integer.parseInt throw, and that exception reaches the caller.
	 */
	@Override
	public TlSmsContentSystem sendSMSAlertLog(int numProductid, String message,String functionId) throws Exception
	{
		TlSmsContentSystem tlsmscontent = new TlSmsContentSystem();
		tlsmscontent.setVc2status(-99);
		tlsmscontent.setNumpriority(3);	//默认3
		tlsmscontent.setNumcheck(2);	//默认2
		tlsmscontent.setVc2reason("");
		tlsmscontent.setNumsource(2);
		tlsmscontent.setNumcreaterid(Integer.parseInt(ConfigHelper.getValueByArgs(functionId,"","managerId")));		//ID
		tlsmscontent.setNumdepartid(Integer.parseInt(ConfigHelper.getValueByArgs(functionId,"","departId")));
		tlsmscontent.setDatcreate(new Date());
		tlsmscontent.setNumstatus(0);	//默认0
		tlsmscontent.setNumsendtype(4);
		tlsmscontent.setNumstate(2);	//默认2
		tlsmscontent.setNumcheck1id(Integer.parseInt(ConfigHelper.getValueByArgs(functionId,"","managerId")));
		tlsmscontent.setDatcheck1(new Date());
		tlsmscontent.setNumcheck2id(Integer.parseInt(ConfigHelper.getValueByArgs(functionId,"","managerId")));
		tlsmscontent.setDatcheck2(new Date());
		tlsmscontent.setVc2content(message);
		tlsmscontent.setNummessageformat(32);	//默认32
		tlsmscontent.setNumsendmethod(1);
		tlsmscontent.setDatsend(new Date());
		tlsmscontent.setVc2longcode("");
		tlsmscontent.setNumprodid(numProductid);
		return tlsmscontent;
	}

}
