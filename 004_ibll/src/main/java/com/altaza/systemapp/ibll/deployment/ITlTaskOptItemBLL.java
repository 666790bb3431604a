package com.altaza.systemapp.ibll.deployment;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * @Title：任务对象项表
 */
public interface ITlTaskOptItemBLL extends IBaseBLL
{
	/**
	 * Changes the vc2Value of the item vc2Key under option numoptId and returns a count.
	 */
	public int updateOptItem(int numoptId, String vc2Key, String vc2Value) throws Exception;
	/**
	 * Deletes by ID and also takes a menu name.
	 */
	public int deleteOptItem(int numoptId, String vc2Key) throws Exception;
   
	/**
	 * Despite the name, selects from the operation item data.
	 */
	public List<?> selectAlertAll() throws Exception;
}
