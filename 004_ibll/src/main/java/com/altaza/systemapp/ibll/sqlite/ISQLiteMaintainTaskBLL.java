package com.altaza.systemapp.ibll.sqlite;

import com.altaza.common.base.IBaseBLL;

/**
 * SQLite数据库维护任务
 */
public interface ISQLiteMaintainTaskBLL extends IBaseBLL {
	/**
	 * 初始化
	 * @param id 功能编号
	 */
	public void init(String id) throws Exception;
	
	/**
	 * 开始执行定时任务
	 */
	public void start() throws Exception;

	/**
	 * 数据库每日备份任务
	 */
	public void backupEveryday() throws Exception;
	
	/**
	 * 自动清理任务
	 */
	public void autoClear() throws Exception;
}
