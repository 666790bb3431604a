package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * DAO for product records.
 */
public interface ITlProductsDAL extends IBaseDAL {

	/**
	 * Unpaged; returns every product record.
	 */
	public List<?> queryAll() throws Exception;

	/**
	 * 根据参数查询产品信息
	 * @param args  查询参数
	 * @return  
	 * @throws Exception
	 */
	public Page queryByArgs(Long pageSize, Long pageStart,Object[] args) throws Exception;
	
	/**
	 * 根据网管ID和运营商ID查询产品信息
	 * @param vc2sgatewayid  网管ID
	 * @param numintstoperator  运营商ID
	 * @return
	 * @throws Exception
	 */
	public List querySameGwAndInstOperator(String vc2sgatewayid,String numintstoperator) throws Exception;
	
	/**
	 * 根据产品名检测产品是否已经存在
	 * @param vc2productname
	 * @return
	 * @throws Exception
	 */
	public boolean checkProductName(String vc2productname,Integer checkFlag)throws Exception ;

}
