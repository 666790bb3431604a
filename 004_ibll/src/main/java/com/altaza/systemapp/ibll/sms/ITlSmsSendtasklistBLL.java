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
	 * @param id 编号
	 * @param mobile 手机号
	 * @param message 短信内容
	 * @return boolean
	 */
	public boolean save(int id,String mobile, String message);
	
	/**
	 * 保存发送短信BLL
	 * @param sendtasklist 短信内容对象
	 * @return boolean
	 */
	public boolean saveOrUpdate(TlSmsSendtasklist sendtasklist);

	/**
	 * @param id 编号
	 * @param mobile 手机号
	 * @param message 短信内容
	 * @return TlSmsContentSystem
	 * @throws Exception
	 */
	public TlSmsContentSystem sendSMSAlertLog(final int id, final String mobile, final String message) throws Exception ;
	
}
