package com.altaza.systemapp.ibll.sms;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.sms.TlSmsContentSystem;
import com.altaza.systemapp.model.sms.TlSmsSendtasklist;

/**
 * 发送短信信息
 */
public interface ITlSmsSendtasklistBLL extends IBaseBLL {

	/**
	 * 添加发送短信BLL
	 * @param numProductid 产品编号
	 * @param message 短信内容
	 * @param mobile 手机号
	 * @return boolean
	 */
	public boolean save(int numProductid,String message, String mobile);
	
	/**
	 * 保存发送短信BLL
	 * @param sendtasklist 短信内容对象
	 * @return boolean
	 */
	public boolean saveOrUpdate(TlSmsSendtasklist sendtasklist);

	/**
	 * @param numProductid 产品编号
	 * @param message 短信内容
	 * @param functionId 功能编号
	 * @return TlSmsContentSystem
	 * @throws Exception
	 */
	public TlSmsContentSystem sendSMSAlertLog(final int numProductid, final String message, final String functionId) throws Exception ;
	
}
