package com.altaza.systemapp.ibll.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 属性分组项表
 */
public interface ITlProOptItemBLL extends IBaseBLL {

	/**
	 * 按键值查询
	 * 
	 * @param args
	 * @return
	 */
	public List<?> queryByName(Object... args) throws Exception;


	/**
	 * Paged query of limit rows from row start; args hold the statement ID and conditions.
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

    /**
     * params[0] is the statement ID and later elements are its parameters; returns the affected
     * row count.
     */
    public int executeUpdateByName(Object... params) throws Exception;
}
