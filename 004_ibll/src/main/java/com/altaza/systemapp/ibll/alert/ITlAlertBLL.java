package com.altaza.systemapp.ibll.alert;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**   
 * @Title:双打系统报警配置
 * @Description:网关ibll
 */
public interface ITlAlertBLL extends IBaseBLL
{

	/**
	 * 通过报警类型归类返回相应的报警类型集合
	 * 
	 * @param numtypeId
	 *            : 1 - 网关高级设置(网关设置-网关定制)-常规报警
	 *            <p>
	 *            4 - 网管中心基础配置(报警设置-发送邮件或短信报警)-基础报警
	 * @return
	 */
	public List<?> getAlertLogByType(int numtypeId) throws Exception;
}
