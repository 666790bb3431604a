package com.altaza.systemapp.ibll.deployment;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * @Title：任务对象项表
 */
public interface ITlTaskOptItemBLL extends IBaseBLL
{
	/**
	 * Changes the name and description of one operation item by ID and returns a count.
	 */
	public int updateOptItem(int id, String name, String description) throws Exception;
	/**
	 * Deletes by ID and also takes a menu name.
	 */
	public int deleteOptItem(int id, String menuName) throws Exception;
   
	/**
	 * Despite the name, selects from the operation item data.
	 */
	public List<?> selectAlertAll() throws Exception;
}
