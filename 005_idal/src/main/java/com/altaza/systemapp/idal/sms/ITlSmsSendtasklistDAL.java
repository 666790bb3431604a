/*
 * Two saves that report success as a boolean and, unlike most DAL interfaces here, declare no
 * checked exceptions.
 */
package com.altaza.systemapp.idal.sms;

import com.altaza.common.base.IBaseDAL;

public interface ITlSmsSendtasklistDAL extends IBaseDAL
{
	public boolean saveSms(int numProductid, String smContent, String mobiles);
	
	public boolean saveAlertLogSms(int userId, int objectId, String mobiles);
}
