package com.altaza.systemapp.ibll.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * Follows the dictionary-backed query pattern: a statement ID first, then its parameters.
 */
public interface ITlProOptBLL extends IBaseBLL {

	/*-----------------------------------------------------------------------------------
	 * 以下涉及数据字典的业务由框架提供支持,若需差异的查询可参考一下例子...
	 * -----------------------------------------------------------------------------------*/

	/**
	 * 按键值查询
	 * 
	 * @param args
	 * @return
	 */
	public List<?> queryByName(Object... args) throws Exception;


	/**
	 * Paged query of limit rows from row start, with conditions passed in args.
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

    /**
     * params[0] is the statement ID and the rest bind to it; returns the affected row count.
     */
    public int executeUpdateByName(Object... params) throws Exception;

}
