package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * Follows the same contract as the other dictionary-backed BLLs: queryByName and
 * executeUpdateByName take a statement ID first, then its parameters.
 */
public interface ITlMytestBLL extends IBaseBLL {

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
	 * Paged query of limit rows from row start; the trailing args carry the statement ID and
	 * conditions.
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

    /**
     * The first element of args is the statement ID and the rest are its parameters; returns the
     * affected row count.
     */
    public int executeUpdateByName(Object... args) throws Exception;

}
