package com.altaza.systemapp.ibll.simplepurview;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.TlUser;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * User lookup, login check and account management. updateUserDeleteFlag takes a comma-joined id
 * string and marks users rather than removing them. checkUserAccount takes the user's own id so
 * that an edit which keeps an unchanged account is not reported as a duplicate. queryUserInfoById
 * mixes a String user id with an Integer department id, so callers must not swap their types.
 */
public interface ITlUserBLL extends IBaseBLL {
	/**
	 * 检測登录用户密碼是否正确
	 *
	 * @return TlUser
	 * @throws Exception
	 */
	public TlUser checkPassword(TlUser user) throws Exception;

	/**
	 * 根据用户id获取用户数据
	 *
	 * @return TlUser
	 * @throws Exception
	 */
	public TlUser getUserById(Integer userid) throws Exception;

	/**
	 * 根据用户id及部门id查询用户列表
	 *
	 * @return List
	 * @throws Exception
	 */
	public List<?> queryUserInfoById(final String columnlist, final Integer uid) throws Exception;

	/**
	 * @Description 查询用户列表
	 * @param username
	 * @param departIds
	 * @param uaccount
	 * @param extendcode
	 * @param ordercode
	 * @param nowLoginUserId
	 * @param defaultManagerId
	 * @param start
	 * @param limit
	 * @return
	 * @throws Exception
	 */
	public Page QueryUserByArgs(final String username, final String departIds, final String uaccount, final String extendcode, final String ordercode, final Integer nowLoginUserId, final String defaultManagerId, Integer start, Integer limit) throws Exception;

	/**
	 * 修改用户删除标识
	 *
	 * @param ids
	 * @return void
	 * @throws Exception
	 */
	public void updateUserDeleteFlag(String ids) throws Exception;

	/**
	 * @Description 授权查询
	 * @param departId
	 * @param roleId
	 * @param flag
	 * @param columnlist
	 * @return
	 * @throws Exception
	 */
	public List<?> queryAuthorizeByDepartIdWithRoleId(final Integer departId, final Integer roleId, boolean flag, final String columnlist) throws Exception;

	/**
	 * 检查用户账号是否重复
	 *
	 * @param userAccount
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	public boolean checkUserAccount(String userAccount, String userId) throws Exception;

}
