package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 标准Content公用BLL接口
 * 
 */
public interface ITlInstBLL extends IBaseBLL {

	/**
	 * 按键值查询，字段名：product_name，inst_name
	 * 
	 * @param args
	 * @return
	 */
	public List<?> queryByName(Object... args) throws Exception;

	/**
	 * Paged query of limit rows from row start; args carry the statement ID and its conditions.
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

    /**
     * args[0] names the statement and the rest bind to it; returns the number of rows changed.
     */
    public int executeUpdateByName(Object... args) throws Exception;

    /**
     * Returns every institution row without paging.
     */
    public List<?> queryAll() throws Exception;
}
