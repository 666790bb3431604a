/*
 * Business layer for rights that forwards every call unchanged to a data-access object fetched
 * from the context as "TlRightSimpleDAO". initalize must run first: it fills the private field
 * that each method uses and also assigns it to mainDAL, so methods inherited from BaseBLL work on
 * the same object.
 */
package com.altaza.systemapp.bll.simplepurview;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.simplepurview.ITlRightBLL;
import com.altaza.systemapp.idal.simplepurview.ITlRightDAL;

import java.util.List;

public class TlRightBLL extends BaseBLL implements ITlRightBLL {

	/**
	 * Null until initalize runs, and each method below dereferences it.
	 */
	private ITlRightDAL iTlRightDAL;
	public void initalize() {
		iTlRightDAL=(ITlRightDAL)ctx.getBean("TlRightSimpleDAO");
		mainDAL=iTlRightDAL;
	}
	/**
	 * 通过角色ID获取权限
	 */
	public List<?> getRightListByRoleIds(String roleIds, String columnlist)
			throws Exception {
		return this.iTlRightDAL.getRightListByRoleIds(roleIds, columnlist);
	}
	/**
	 * 根据权限名称得到权限列表
	 */
	public Page getRightListByName(String rightname, Integer start, Integer limit)
			throws Exception {
		return this.iTlRightDAL.getRightListByName(rightname, start, limit);
	}
	/**
	 * 根据所选指定的列得到全部权限列表
	 */
	public List<?> QueryRight2ParentListByColumns(String columnlist)
			throws Exception {
		return this.iTlRightDAL.QueryRight2ParentListByColumns(columnlist);
	}
	/**
	 * 根据权限ID删除权限 
	 */
	public boolean DeleteRightIds(String ids) throws Exception {
		// The ids string goes to the data layer as given; no parsing or checking happens here.
		return this.iTlRightDAL.DeleteRightIds(ids);
	}
	/**
	 * 根据权限ID判断权限是否授权给了角色
	 */
	public boolean GetCountRightIdByPermission(String ids) throws Exception {
		return this.iTlRightDAL.GetCountRightIdByPermission(ids);
	}
	/**
	 * 根据权限ID 修改权限的删除标志
	 */
	public int updateDeleteRightIds(String ids) throws Exception {
		return this.iTlRightDAL.updateDeleteRightIds(ids);
	}

}
