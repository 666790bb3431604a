/*
 * Inserts SMS content and alert log rows through two SimpleSQL statements with bound arguments.
 * Each method returns true once its update runs; any exception is printed and turned into a false
 * return.
 */
package com.altaza.systemapp.dal.sms;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.sms.ITlSmsSendtasklistDAL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlSmsSendtasklistDAL extends BaseDAL implements ITlSmsSendtasklistDAL
{

	private static final long serialVersionUID = -2637579292571910541L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	/**
	 * 保存短信内容
	 */
	private SimpleSQL saveSms;
	
	/**
	 * 保存发送短信日志
	 */
	private SimpleSQL saveAlertLogSms;
	
	public void setSaveSms(SimpleSQL saveSms)
	{
		this.saveSms = saveSms;
	}
	

	public void setSaveAlertLogSms(SimpleSQL saveAlertLogSms)
	{
		this.saveAlertLogSms = saveAlertLogSms;
	}


	/**
	 * 保存发送短信
	 * @param numProductid 产品ID
	 * @param smContent 短信内容
	 * @param mobiles  手机号码
	 */
	public boolean saveSms(int numProductid,String smContent,String mobiles)
	{
		try
		{
			// Bound in the order product id, content, mobiles, which must match the ? order in
			// saveSms.
			this.executeUpdateByArgs(saveSms, new Object[]
			{ numProductid, smContent, mobiles });
			return true;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Reached only when the update threw.
		return false;
	}
	public boolean saveAlertLogSms(int userId,int objectId,String mobiles)
	{
		try
		{
			// Here mobiles comes first, then user id and object id, unlike saveSms.
			this.executeUpdateByArgs(saveAlertLogSms, new Object[]
			{mobiles,userId,objectId});
			return true;
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
}
