/*
 * Runs a configured list of cleanup SQL statements in list order, one executeUpdate per statement.
 */
package com.altaza.systemapp.dal.sqlite;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SQLType;
import com.altaza.systemapp.idal.sqlite.ISQLiteMaintainDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLiteMaintainDAL extends BaseDAL implements ISQLiteMaintainDAL
{
	final static Logger logger = LoggerFactory.getLogger(SQLiteMaintainDAL.class);
	private static final long serialVersionUID = 3239071796062272509L;
	
	private List<String> autoCleanSQLS;//自动清除无效数据sql
	
	
	public List<String> getAutoCleanSQLS()
	{
		return autoCleanSQLS;
	}

	public void setAutoCleanSQLS(List<String> autoCleanSQLS)
	{
		this.autoCleanSQLS = autoCleanSQLS;
	}

	public void autoClear() throws Exception
	{
		// The try wraps the whole loop, so the first failing statement skips all the rest; the
		// error is logged and not rethrown, and a null list fails the same way inside the try.
		try{
			for(String sql : autoCleanSQLS)
			{
				this.executeUpdate(sql, SQLType.SQL);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			logger.error(e.toString(), e);
		}
		
	}
}
