/*
 * Reads and updates user records through SQL and HQL templates stored by the setters. The login
 * lookup writes the escaped name and password into an HQL template. The paged search builds a
 * where fragment whose values are bound as ? arguments. The other queries format ids and column
 * lists into the template text and run it as SQL, and the account check reads a NUMS column from
 * the first returned row.
 */
package com.altaza.systemapp.dal.simplepurview;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.SQLType;
import com.altaza.systemapp.idal.simplepurview.ITlUserDAL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlUserDAL extends BaseDAL implements ITlUserDAL
{
	private static final long serialVersionUID = -6259620698258253278L;
	protected static final Logger logger = LoggerFactory.getLogger(ITlUserDAL.class);
	
	private String queryByNameAndPwd;
	private String queryUserInfoById;//参数(columnlist,uid)
	private PageSQL queryUserByArgs;
	private String updateUserDeleteFlagSQL;
	private String getAuthorizeByDepartIdWithRoleIdSQL;
	private String getNoAuthorizeByDepartIdWithRoleIdSQL;
	
	private String checkUserAccountSQL;
	private String checkUserAccountByIdSQL;
	
	
	/**
	 * 检验用户账号是否重复
	 * @param checkUserAccountByIdSQL
	 */
	public void setCheckUserAccountByIdSQL(String checkUserAccountByIdSQL)
	{
		this.checkUserAccountByIdSQL = checkUserAccountByIdSQL;
	}

	public void setCheckUserAccountSQL(String checkUserAccountSQL)
	{
		this.checkUserAccountSQL = checkUserAccountSQL;
	}

	public void setGetAuthorizeByDepartIdWithRoleIdSQL(
			String getAuthorizeByDepartIdWithRoleIdSQL)
	{
		this.getAuthorizeByDepartIdWithRoleIdSQL = getAuthorizeByDepartIdWithRoleIdSQL;
	}


	public void setGetNoAuthorizeByDepartIdWithRoleIdSQL(
			String getNoAuthorizeByDepartIdWithRoleIdSQL)
	{
		this.getNoAuthorizeByDepartIdWithRoleIdSQL = getNoAuthorizeByDepartIdWithRoleIdSQL;
	}


	public void setUpdateUserDeleteFlagSQL(String updateUserDeleteFlagSQL)
	{
		this.updateUserDeleteFlagSQL = updateUserDeleteFlagSQL;
	}
	
	public void setQueryUserByArgs(PageSQL queryUserByArgs)
	{
		this.queryUserByArgs = queryUserByArgs;
	}

	public void setQueryUserInfoById(String queryUserInfoById)
	{
		this.queryUserInfoById = queryUserInfoById;
	}

	public void setQueryByNameAndPwd(String queryByNameAndPwd)
	{
		this.queryByNameAndPwd = queryByNameAndPwd;
	}

	public List<?> queryByNameAndPwd(String name, String pwd)throws Exception
	{
		// quoteLiteral doubles each single quote, so O'Neil is written into the template as
		// O''Neil; a null name or password stays null.
		String sql = this.formatString(this.queryByNameAndPwd, new Object[]{quoteLiteral(name),quoteLiteral(pwd)});
		return this.query(sql, SQLType.HQL);
	}

	private static String quoteLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * 通过用户ID获得用户信息
	 * @param columnlist
	 * @param uid
	 * @return
	 * @throws Exception
	 */
	public List<?> queryUserInfoById(String columnlist,Integer uid)throws Exception
	{
		String sql = this.formatString(this.queryUserInfoById, new Object[]{columnlist,uid});
		return this.query(sql, SQLType.SQL);
	}
	/**
	 * 分页查询
	 * @param departIds
	 * @param uaccount
	 * @param start
	 * @param limit
	 * @return
	 * @throws Exception
	 */
	public Page QueryUserByArgs(String username,String departIds,String uaccount, String extendcode, String ordercode,Integer nowLoginUserId,String defaultManagerId, Integer start, Integer limit)throws Exception
	{
		//拼接SQL：各条件的值绑定到 ?，依次放入 args
		StringBuffer hqlWhere = new StringBuffer();
		// Values are bound by position, so the order of args must match the order of ? markers
		// appended to hqlWhere.
		List<Object> args = new ArrayList<Object>();
		
		// departIds, uaccount and username must not be null, since equals and trim are called on
		// them; a departIds of "0" means no department filter.
		if(!departIds.equals("0"))
		{
			hqlWhere.append(" and U1.numdepartid in (");
			for (String departId : departIds.split(","))
			{
				// The department filter is the first fragment, so an empty args list marks its
				// first id: "4, 9" yields in (?, ?) with args [4, 9]. A non-numeric id throws
				// NumberFormatException.
				hqlWhere.append(args.isEmpty() ? "?" : ", ?");
				args.add(Integer.valueOf(departId.trim()));
			}
			hqlWhere.append(")");
		}
		
		if (uaccount.trim().length() > 0)
		{
			// The bound value is joined between % signs in SQL, giving a contains match on the
			// account.
			hqlWhere.append(" and U1.vc2uaccount like '%' || ? || '%'");
			args.add(uaccount);
		}
		if (username.trim().length() > 0)
		{
			hqlWhere.append(" and U1.Vc2username like '%' || ? || '%'");
			args.add(username);
		}
		if (extendcode != null && !extendcode.equals(""))
		{
			hqlWhere.append(" and U1.vc2extendcode = ?");
			args.add(extendcode);
		}
		if (ordercode != null && !ordercode.equals(""))
		{
			hqlWhere.append(" and U1.vc2ordercode = ?");
			args.add(ordercode);
		}
		// A null or empty defaultManagerId adds no filter.
		if (defaultManagerId != null && !defaultManagerId.equals(""))
		{
			hqlWhere.append(" and U1.NUMUserId != ?");
			args.add(defaultManagerId);
		}
		// The current user is excluded on every call, and its id is always the last bound
		// argument.
		hqlWhere.append(" and U1.NUMUserId != ?");
		args.add(nowLoginUserId);
		
		// 条件写入模板的副本，模板不变；姓名已在条件中绑定，不写入模板
		PageSQL pageSQL = new PageSQL();
		// {0} gets an empty string and {1} the where fragment; the page template also gets limit
		// at {2} and start at {3}.
		pageSQL.countSQL = this.formatString(queryUserByArgs.countSQL, new Object[]{"",hqlWhere});
		pageSQL.pageSQL = this.formatString(queryUserByArgs.pageSQL, new Object[]{"",hqlWhere,limit,start});
		
		// start and limit are unboxed, so neither may be null.
		return this.queryPageByArgs(pageSQL,start.longValue(),limit.longValue(),args.toArray());
	}

	/**
	 * 批量删除用户
	 * @param uids
	 * @throws Exception
	 */
	public void updateUserDeleteFlag(String uids)throws Exception
	{
		// uids is written into the template text as given, not bound as arguments.
		String sql = this.formatString(this.updateUserDeleteFlagSQL, new Object[]{uids});
		executeUpdate(sql, SQLType.SQL);
	}
	/**
	 * 获得被授权or未授权用户（根据roleId）
	 * @param departId
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAuthorizeByDepartIdWithRoleId(Integer departId, Integer roleId,boolean flag,String columnlist)throws Exception
	{

		// Both templates take the column list, department id and role id in the same positions;
		// flag picks the authorized or the unauthorized set.
		if (flag)
		{
			return this.query(this.formatString(this.getAuthorizeByDepartIdWithRoleIdSQL, new Object[] { columnlist,departId, roleId }), SQLType.SQL);
		}
		else
		{
			return this.query(this.formatString(this.getNoAuthorizeByDepartIdWithRoleIdSQL, new Object[] { columnlist, departId, roleId }), SQLType.SQL);
		}
	}
	
	/**
	 * 检验用户账号是否重复
	 */
	public boolean checkUserAccount(String userAccount,String userId) throws Exception 
	{
		String sql="";
		// An empty userId selects the template for a new account, otherwise the one that also
		// takes the user's own id; a null userId throws.
		if (userId.equals(""))
		{
			 sql = this.formatString(this.checkUserAccountSQL, new Object[]{userAccount,userId});
			 
		}
		else
		{
			 sql = this.formatString(this.checkUserAccountByIdSQL, new Object[]{userAccount,userId});
		}
		
		List<?> list = this.query(sql, SQLType.SQL);
		boolean flag = false;
		if(list.size()>0)
		{
			@SuppressWarnings("unchecked")
			Map<Object, Object> m = (Map<Object, Object>)list.get(0);
			// Any NUMS other than "0" counts as a duplicate; no rows returns false.
			if(!m.get("NUMS").toString().equals("0") )
			{
				flag = true;
			}
		}
		return flag;
	}
}
