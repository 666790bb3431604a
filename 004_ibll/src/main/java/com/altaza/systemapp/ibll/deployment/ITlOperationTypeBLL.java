package com.altaza.systemapp.ibll.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * @Title：操作类型公用BLL
 */
public interface ITlOperationTypeBLL extends IBaseBLL
{
	/*-----------------------------------------------------------------------------------
	 * 以下涉及数据字典的业务由框架提供支持,若需差异的查询可参考一下例子...
	 * -----------------------------------------------------------------------------------*/
    public List<?> queryByName(Object... args) throws Exception;


	/**
	 * Paged query of limit rows from row start; args carry the statement ID and query conditions.
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

    /**
     * The first element of params is the statement ID and the rest are its parameters; returns the
     * affected row count.
     */
    public int executeUpdateByName(Object... params) throws Exception;

}
