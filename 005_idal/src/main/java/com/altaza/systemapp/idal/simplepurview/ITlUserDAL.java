package com.altaza.systemapp.idal.simplepurview;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Data access for users.
 */
public interface ITlUserDAL extends IBaseDAL
{
	/**
	 * Looks up by name and password together; returns a wildcard list.
	 */
	public List<?> queryByNameAndPwd(String name, String pwd) throws Exception;
	
	/**
	 * The user id is a String, but the depart id is a boxed Integer and may be null.
	 */
	public List<?> queryUserInfoById(String columnlist, Integer uid) throws Exception; 
	
	/**
	 * All filters are boxed or String, so each may be null; paging uses Integer values.
	 */
	@SuppressWarnings("rawtypes")
	public Page QueryUserByArgs(String userName, String departIds, String uaccount, String extendcode, String ordercode, 
										 Integer nowLoginUserId, String defaultManagerId, Integer start, Integer limit) throws Exception;
	
	/**
	 * 逻辑删除用户
	 * 设置用户信息的deleteflag
	 * @param uids
	 * @throws Exception
	 */
	public void updateUserDeleteFlag(String uids) throws Exception;
	
	/**
	 * Here the department id is an Integer, unlike the String ids elsewhere; flag is a primitive
	 * boolean and cannot be null.
	 */
	public List<?> queryAuthorizeByDepartIdWithRoleId(Integer departId, Integer roleId,
													  boolean flag, String columnlist) throws Exception;
	
	/**
	 * Takes both the account and a user id, so one user can be told apart from the rest.
	 */
	public boolean checkUserAccount(String userAccount, String userId) throws Exception;
}
