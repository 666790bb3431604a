/*
 * Declares product business operations on top of the base save, update, delete and ID lookup:
 * paged and full queries, plus lookups by service ID and a product name check.
 */
package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 产品BLL接口
 * 
 */
public interface ITlProductsBLL extends IBaseBLL {

	/**
	 * 按键值查询，字段名：product_name，gateway_name，inst_name
	 * 
	 * @args start
	 * @args limit
	 * @args args
	 * @return
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception;

	/**
	 * Returns every row unpaged, unlike queryByArgs, which takes a start row and a limit.
	 */
	public List<?> queryAll() throws Exception;

    public List querySameGwAndInstOperator(String numSvcId, String selectSvcId) throws Exception;

    public boolean checkProductName(String vc2name, Integer numproductid) throws Exception;
}
