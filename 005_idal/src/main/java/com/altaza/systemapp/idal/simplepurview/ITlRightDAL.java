package com.altaza.systemapp.idal.simplepurview;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Data access for permissions.
 */
public interface ITlRightDAL extends IBaseDAL {
	/**
	 * The role ids and right ids are each passed as a single String.
	 */
	public List<?> getRightListByRoleIds(String roleIds, String columnlist)
			throws Exception;

	/**
	 * Integer paging arguments allow null.
	 */
	@SuppressWarnings("rawtypes")
	public Page getRightListByName(String name, Integer start, Integer limit) throws Exception;

	/**
	 * 查询列表
	 * 
	 * @param columnlist
	 * @return
	 * @throws Exception
	 */
	public List<?> QueryRight2ParentListByColumns(String columnlist) throws Exception;

	/**
	 * 判断权限编码的唯一性
	 * 
	 * @param ids
	 * @return
	 * @throws Exception
	 */
	public boolean GetCountRightIdByPermission(String ids)
			throws Exception;

	/**
	 * 删除权限及该权限下的子权限
	 * 
	 * @param ids
	 * @return
	 * @throws Exception
	 */
	public boolean DeleteRightIds(String ids) throws Exception;

	/**
	 * Returns an int count, while DeleteRightIds returns a boolean.
	 */
	public int updateDeleteRightIds(String ids) throws Exception;
}
