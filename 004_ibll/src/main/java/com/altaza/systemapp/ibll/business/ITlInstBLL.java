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
	 * Paged query between beginTime and endTime; args carry the statement ID and its conditions.
	 */
	public Page queryByTime(Long beginTime, Long endTime, Object... args) throws Exception;

    /**
     * params[0] names the statement and the rest bind to it; returns the number of rows changed.
     */
    public int executeUpdateByName(Object... params) throws Exception;

    /**
     * Returns every institution row without paging.
     */
    public List<?> queryAll() throws Exception;
}
