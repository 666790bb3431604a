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
	public Page queryByArgs(Long start, Long limit,Object[] args) throws Exception;
	
	/**
	 * 根据网管ID和运营商ID查询产品信息
	 * @param numSvcId  服务代码ID
	 * @param selectSvcId  已选服务代码ID
	 * @return
	 * @throws Exception
	 */
	public List querySameGwAndInstOperator(String numSvcId,String selectSvcId) throws Exception;
	
	/**
	 * 根据产品名检测产品是否已经存在
	 * @param vc2name
	 * @return
	 * @throws Exception
	 */
	public boolean checkProductName(String vc2name,Integer numproductid)throws Exception ;

}
