package com.altaza.systemapp.ibll.simplepurview;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * Permission lookup for roles and application systems. Several methods take comma-joined id
 * strings rather than lists, so callers must join ids themselves. Deletion comes in two forms:
 * DeleteRightIds reports success as a boolean, while updateDeleteRightIds only changes the delete
 * flag and returns a count, so the two are not interchangeable when a caller expects rows to
 * remain.
 */
public interface ITlRightBLL extends IBaseBLL {
	/**
	 * @Description 根据一个或多个角色Id得到权限列表
	 * @param roleIds 角色Ids
	 * @param columnlist 字段列
	 * @throws Exception
	 */
	public List<?> getRightListByRoleIds(String roleIds, String columnlist) throws Exception;
	
	/**
	 * @Description 根据名称查询权限列表
	 * @param rightName 权限名称
	 * @param start 
	 * @param limit
	 * @throws Exception
	 */
	public Page getRightListByName(String rightName, Integer start, Integer limit) throws Exception;
	
	/**
	 * @Description 查询全部权限列表
	 * @param columnlist 字段列，以逗号分开
	 * @throws Exception
	 */
	public List<?> QueryRight2ParentListByColumns(String columnlist) throws Exception;
	
	/**
	 * @Description 直接判断是否存在修改的方法名
	 * @param ids 权限Ids
	 * @throws Exception
	 */
	public boolean GetCountRightIdByPermission(String ids) throws Exception;
	
	/**
	 * @Description 批量删除权限树
	 * @param ids 权限Ids
	 * @throws Exception
	 */
	public boolean DeleteRightIds(String ids) throws Exception;
	
	/**
	 * @Description 批量删除权限树(修改删除标识)
	 * @param ids
	 * @return
	 * @throws Exception
	 */
	public int updateDeleteRightIds(String ids) throws Exception;
	
}
