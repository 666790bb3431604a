/*
 * Runs queries, counts and deletes on right records from SQL templates that the setters store in
 * fields; each method fills its template through formatString and hands the text to the inherited
 * query or update calls. The role and parent lookups write the column list and ids straight into
 * the template text. The name page query and the id-list count and delete write only ? markers
 * into the template and bind the values as arguments. Each template must be set before the method
 * that reads it runs.
 */
package com.altaza.systemapp.dal.simplepurview;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SQLType;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.simplepurview.ITlRightDAL;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRightDAL extends BaseDAL implements ITlRightDAL
{

	private static final long serialVersionUID = -3501868745028594142L;
	protected static final Logger logger = LoggerFactory.getLogger(ITlRightDAL.class);
	
	/**
	 * Template whose one placeholder receives a comma-separated run of ? markers, one per id; the
	 * first row it returns must carry a NUMS column.
	 */
	public String getCountRightIdByPermission;
	/**
	 * Delete template, filled the same way with one ? per id.
	 */
	public String deleteRightIds;
	
	public TlRightDAL()
	{
		
	}

	public void setGetCountRightIdByPermission(String getCountRightIdByPermission)
	{
		this.getCountRightIdByPermission = getCountRightIdByPermission;
	}

	public void setDeleteRightIds(String deleteRightIds)
	{
		this.deleteRightIds = deleteRightIds;
	}

	public String queryRight2ParentListByColumns;
	/**
	 * 根据角色Id查询角色权限
	 */
	public String queryRightListByRoleIds;
	
	/**
	 * Holds the count and page templates; getRightListByName formats fresh copies from it, so this
	 * object itself is not changed by a call.
	 */
	public PageSQL queryPageGetRightListByName;
	
	public void setQueryRight2ParentListByColumns(
			String queryRight2ParentListByColumns)
	{
		this.queryRight2ParentListByColumns = queryRight2ParentListByColumns;
	}
	
	public void setQueryRightListByRoleIds(String queryRightListByRoleIds)
	{
		this.queryRightListByRoleIds = queryRightListByRoleIds;
	}

	public List<?> getRightListByRoleIds(String roleIds, String columnlist)throws Exception
	{
		String sql = this.formatString(this.queryRightListByRoleIds, new Object[]{columnlist, roleIds});
		return this.query(sql, SQLType.SQL);
	}
	
	public Page getRightListByName(String rightname,Integer start, Integer limit)throws Exception
	{
		//		拼装SQL
		if (rightname == null){
			rightname = "";
		}
		
		// 模板的副本中 {0} 处为 ?，名称绑定于此；模板不变
		PageSQL pageSQL = new PageSQL();
	pageSQL.countSQL = this.formatString(queryPageGetRightListByName.countSQL,	new Object[] { "?" });
	pageSQL.setPageSQL( this.formatString(queryPageGetRightListByName.pageSQL, new Object[] { "?", limit, start }) );
		// start and limit are unboxed here, so a null for either throws; rightname is the only
		// bound argument, and it is "" when the caller passed null.
		return this.queryPageByArgs(pageSQL,start.longValue(),	limit.longValue(), rightname);
		
	}
	
	public void setQueryPageGetRightListByName(PageSQL queryPageGetRightListByName)
	{
		this.queryPageGetRightListByName = queryPageGetRightListByName;
	}

	public List<?> QueryRight2ParentListByColumns(String columnlist)throws Exception
	{
		String sql = this.formatString(this.queryRight2ParentListByColumns, new Object[]{columnlist});
		return this.query(sql, SQLType.SQL);
	}

	public boolean GetCountRightIdByPermission(String ids) throws Exception
	{
		boolean flag = false;
		// 每个编号绑定到一个 ?
		String[] idList = ids.split(",");
		String sql = this.formatString(this.getCountRightIdByPermission, new Object[]{StringUtils.repeat("?", ", ", idList.length)});
		List<?> list = this.queryListByArgs(new SimpleSQL(sql), (Object[]) idList);
		// No rows, or a NUMS of 0, leaves the result false.
		if(list.size()>0)
		{
			@SuppressWarnings("unchecked")
			Map<Object, Object> m = (Map<Object, Object>)list.get(0);
			if(Integer.parseInt(m.get("NUMS").toString())>0)
			{
				flag = true;
			}
		}
		return flag;
	}
	
	public boolean DeleteRightIds(String ids)throws Exception
	{
		boolean flag = false;
		// 每个编号绑定到一个 ?
		String[] idList = ids.split(",");
		String sql = this.formatString(this.deleteRightIds, new Object[]{StringUtils.repeat("?", ", ", idList.length)});
		int cnt = this.executeUpdateByArgs(new SimpleSQL(sql), (Object[]) idList);
		// True when the delete touched at least one row.
		if(cnt>0)
			flag = true;
		return flag;
	}

	public int updateDeleteRightIds(String ids) throws Exception {
		return 0;
	}
}
