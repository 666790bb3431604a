package com.altaza.systemapp.dal.simplepurview;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SQLType;
import com.altaza.systemapp.idal.simplepurview.ITlRightDAL;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRightDAL extends BaseDAL implements ITlRightDAL
{

	private static final long serialVersionUID = -3501868745028594142L;
	protected static final Logger logger = LoggerFactory.getLogger(ITlRightDAL.class);
	
	public String getCountRightIdByPermission;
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

	public List<?> getRightListByRoleIds(String RoleIds, String columnlist)throws Exception
	{
		String sql = this.formatString(this.queryRightListByRoleIds, new Object[]{columnlist, RoleIds});
		return this.query(sql, SQLType.SQL);
	}
	
	public Page getRightListByName(String rightname,Integer start, Integer limit)throws Exception
	{
		//		拼装SQL
		if (rightname == null){
			rightname = "";
		}
		
	queryPageGetRightListByName.countSQL = this.formatString(queryPageGetRightListByName.countSQL,	new Object[] { rightname });
	queryPageGetRightListByName.setPageSQL( this.formatString(queryPageGetRightListByName.pageSQL, new Object[] { rightname, limit, start }) );
		Page page = this.queryPageByArgs(queryPageGetRightListByName,Long.valueOf(Long.parseLong(start.toString())),	Long.valueOf(Long.parseLong(limit.toString())));
		return page;
		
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
		boolean falg = false;
		String sql = this.formatString(this.getCountRightIdByPermission, new Object[]{ids});
		List<?> list = this.query(sql, SQLType.SQL);
		if(list.size()>0)
		{
			@SuppressWarnings("unchecked")
			Map<Object, Object> m = (Map<Object, Object>)list.get(0);
			if(Integer.parseInt(m.get("NUMS").toString())>0)
			{
				falg = true;
			}
		}
		return falg;
	}
	
	public boolean DeleteRightIds(String ids)throws Exception
	{
		boolean flag = false;
		String sql = this.formatString(this.deleteRightIds, new Object[]{ids});
		int cnt = this.executeUpdate(sql, SQLType.SQL);
		if(cnt>0)
			flag = true;
		return flag;
	}

	public int updateDeleteRightIds(String ids) throws Exception {
		return 0;
	}
}
