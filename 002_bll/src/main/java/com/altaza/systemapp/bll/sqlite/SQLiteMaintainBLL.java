/*
 * Daily maintenance task for a SQLite file. init reads the source and backup paths from config
 * under the given id. start then copies the file to a dated backup and runs the data layer's
 * cleanup inside a transaction. init must run before start, or the paths are null. Both steps
 * catch and log their own exceptions, so a failed backup does not prevent the cleanup.
 */
package com.altaza.systemapp.bll.sqlite;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.common.common.util.FileOperate;
import com.altaza.systemapp.ibll.sqlite.ISQLiteMaintainTaskBLL;
import com.altaza.systemapp.idal.sqlite.ISQLiteMaintainDAL;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SQLite每天备份及清理
 */
public class SQLiteMaintainBLL extends BaseBLL implements ISQLiteMaintainTaskBLL {
	
	final static Logger logger = LoggerFactory.getLogger(SQLiteMaintainBLL.class);
	
	private ISQLiteMaintainDAL sqliteMaintainDAL;

	public void initalize() throws Exception {
		sqliteMaintainDAL = (ISQLiteMaintainDAL) ctx.getBean("TlSQLiteMaintainDAL");
		mainDAL = sqliteMaintainDAL;
	}
	
	/**
	 * 在事务中执行自动清理
	 * @throws Exception
	 */
	public void autoClear() throws Exception
	{
		// Fetches the DAL again and binds it to this object's session, so the cleanup runs in the
		// transaction opened next. Any exception rolls back through endTransaction(false) and is
		// not rethrown.
		try {
			sqliteMaintainDAL = (ISQLiteMaintainDAL) ctx.getBean("TlSQLiteMaintainDAL");
			sqliteMaintainDAL.setSession(iSession);
			iSession.beginTransaction();
			sqliteMaintainDAL.autoClear();
			iSession.endTransaction(true);
		}
		catch (Exception e) {
			e.printStackTrace();
			iSession.endTransaction(false);
		}
	}

	private String backuppath;
	private String sourcepath;
	
	@Override
	public void init(String id) throws Exception {
		this.backuppath = ConfigHelper.getValueByArgs(id, null, "backuppath");
		this.sourcepath = ConfigHelper.getValueByArgs(id, null, "sourcepath");
	}
	@Override
	public void start() throws Exception {
		try {
			backupEveryday();
			autoClear();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * 每天定时备份SQLite
	 * @throws Exception
	 */
	public void backupEveryday() throws Exception
	{
		try 
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String today = sdf.format(new Date());
			
			File file = new File(sourcepath);
			String filename = file.getName();
			
			// Paths are concatenated directly, so backuppath must end with a separator: source
			// /data/app.db with backuppath /bak/ gives /bak/app.db.yyyy-MM-dd. An existing file
			// for today is left alone, so repeated runs make at most one backup per day.
			File fileBackup = new File(backuppath+filename+"."+today);
			
			if(! fileBackup.exists())
			{
				FileOperate fo=new FileOperate();
				fo.copyFile(sourcepath, backuppath+filename+"."+today, "UTF-8");
			}
			else
			{
				logger.warn(backuppath+filename+"."+today+" , exists");  
				System.err.println(backuppath+filename+"."+today+" , exists");
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			logger.error(e.toString(),e);
		}
	}
	
}
