package com.altaza.systemapp.ibll.alert;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 报警发送记录IBLL
 * 
 */
public interface ITlAlertSendLogBLL extends IBaseBLL
{

	/**
	 * @param args
	 *            : 查询语句ID及查询条件
	 * @return
	 */
	public List<?> queryByName(Object... args) throws Exception;

	/**
	 * @param start
	 * @param limit
	 * @param args
	 *            : 查询语句ID及查询条件
	 * @return
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

	/**
	 * 按名称执行SQL操作
	 * 
	 * @param args
	 * @return
	 */
	public int executeUpdateByName(Object... args) throws Exception;
}
