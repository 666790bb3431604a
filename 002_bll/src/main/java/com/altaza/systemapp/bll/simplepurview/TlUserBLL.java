/*
 * Business layer for users that mostly forwards calls to the data-access object fetched as
 * "TlUserSimpleDAO", which initalize also assigns to mainDAL for the inherited BaseBLL methods.
 * Login checking is the only logic here: the plain password is hashed with MD5Class before the
 * lookup, so stored passwords must be in that hashed form. initalize must run before any other
 * method.
 */
package com.altaza.systemapp.bll.simplepurview;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.TlUser;
import com.altaza.common.common.util.MD5Class;
import com.altaza.systemapp.ibll.simplepurview.ITlUserBLL;
import com.altaza.systemapp.idal.simplepurview.ITlUserDAL;

import java.util.List;

public class TlUserBLL extends BaseBLL implements ITlUserBLL {
	ITlUserDAL iTlUserDAL ;
	public void initalize() {
		iTlUserDAL=(ITlUserDAL)ctx.getBean("TlUserSimpleDAO");
		mainDAL=iTlUserDAL;
	}

	/**
	 * Returns the first user matching the name and hashed password, or null when the query yields
	 * null or no rows; if there are duplicate matches, only the first row is returned.
	 */
	public TlUser checkPassword(TlUser tl) throws Exception {
		List<?> list = iTlUserDAL.queryByNameAndPwd(tl.getVc2username(),
				MD5Class.toMD5(tl.getVc2upassword()));
		if (list == null) {
			return null;
		}
		if (list.size() > 0) {
			return (TlUser) list.get(0);
		}
		return null;
	}
	/**
	 * Uses the inherited queryByID, so it depends on mainDAL having been set in initalize.
	 */
	public TlUser getUserById(Integer userid) throws Exception {
		return (TlUser)queryByID(TlUser.class,userid);
	}

	public List<?> queryUserInfoById(String columnlist, Integer uid)
			throws Exception {
		return this.iTlUserDAL.queryUserInfoById(columnlist, uid);
	}

	public Page QueryUserByArgs(String username, String departIds,
			String uaccount, String extendcode, String ordercode,
			Integer nowLoginUserId, String defaultManagerId, Integer start,
			Integer limit) throws Exception {
		return this.iTlUserDAL.QueryUserByArgs(username, departIds, uaccount,
				extendcode, ordercode, nowLoginUserId, defaultManagerId, start,
				limit);
	}

	/**
	 * 修改用户删除 状态
	 */
	public void updateUserDeleteFlag(String ids) throws Exception {
		this.iTlUserDAL.updateUserDeleteFlag(ids);
	}
 
	/**
	 * 根据部门ID和菜单关系表ID查询授权信息
	 */
	public List<?> queryAuthorizeByDepartIdWithRoleId(Integer departId,
			Integer roleId, boolean flag, String columnlist) throws Exception {
		return this.iTlUserDAL.queryAuthorizeByDepartIdWithRoleId(departId,
				roleId, flag, columnlist);
	}

	public boolean checkUserAccount(String userAccount, String userId)
			throws Exception {
		return this.iTlUserDAL.checkUserAccount(userAccount, userId);
	}


}
