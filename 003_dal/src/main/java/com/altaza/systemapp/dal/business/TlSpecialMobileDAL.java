/*
 * Special mobile number access: single and batch delete, full listing, paged query, and duplicate
 * lookup by number and service id. Delete and lookup SQL arrive as strings and are wrapped in a
 * new SimpleSQL per call. delete and queryAllSpecialMobile log and swallow failures, returning
 * false or null. query, queryRepeatRecords and queryByVC2Mobile log and rethrow. batchDelete and
 * queryRepeatRecords loop over the single-number methods.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlSpecialMobileDAL;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlSpecialMobileDAL  extends BaseDAL implements ITlSpecialMobileDAL{
	
	private static final long serialVersionUID = 8311704717634696585L;
	final static Logger logger = LoggerFactory.getLogger(TlSpecialMobileDAL.class);
	
	private String deleteByMobileSQL;
	
	private String retrieveByMobileSQL;
	
	private PageSQL fuzzyQueryByMobileSQL;
	
	private PageSQL4PartList queryAllSQL;
	
	private SimpleSQL queryAllSpecialMobileHQL;	
 
	public void setQueryAllSpecialMobileHQL(SimpleSQL queryAllSpecialMobileHQL) {
		this.queryAllSpecialMobileHQL = queryAllSpecialMobileHQL;
	}

	public void setRetrieveByMobileSQL(String retrieveByMobileSQL) {
		this.retrieveByMobileSQL = retrieveByMobileSQL;
	}

	public PageSQL4PartList getQueryAllSQL() {
		return queryAllSQL;
	}

	public void setQueryAllSQL(PageSQL4PartList queryAllSQL) {
		this.queryAllSQL = queryAllSQL;
	}
	/**
	 * @return the deleteByMobileSQL
	 */
	public String getDeleteByMobileSQL() {
		return deleteByMobileSQL;
	}
	/**
	 * @param deleteByMobileSQL the deleteByMobileSQL to set
	 */
	public void setDeleteByMobileSQL(String deleteByMobileSQL) {
		this.deleteByMobileSQL = deleteByMobileSQL;
	}
	/**
	 * @return the fuzzyQueryByMobileSQL
	 */
	public PageSQL getFuzzyQueryByMobileSQL() {
		return fuzzyQueryByMobileSQL;
	}
	/**
	 * @param fuzzyQueryByMobileSQL the fuzzyQueryByMobileSQL to set
	 */
	public void setFuzzyQueryByMobileSQL(PageSQL fuzzyQueryByMobileSQL) {
		this.fuzzyQueryByMobileSQL = fuzzyQueryByMobileSQL;
	}
	/**
	 * <br>方法说明：删除特殊号码
	 * <br>输入参数：vc2mobile 特殊号码
	 * <br>返回类型：boolean
	 */
	public boolean delete(String vc2mobile) throws Exception{
		try{
		// True only when at least one row was removed, so a number not on record gives false.
		if(super.executeUpdateByArgs(new SimpleSQL(this.deleteByMobileSQL), vc2mobile)>0){
			return true;
		}else{

			return false;
		}}
		
		catch (Exception ex) {
			
			// Every exception ends as false after logging, so callers cannot tell a failed delete
			// from a number that matched nothing.
			ex.printStackTrace();
			logger.error(ex.toString(), ex);
			
			return false;
		}
	}
	/**
	 * <br>方法说明：批量删除特殊号码
	 * <br>输入参数：特殊号码数组 vc2mobiles
	 * <br>返回类型；boolean
	 */
	public boolean batchDelete(String[] vc2mobiles) throws Exception{
		boolean flag = true;
		// Keeps deleting after a failure so every number is tried; the result is false if any
		// delete returned false. An empty array returns true.
		for(String mobile: vc2mobiles){
			if(!this.delete(mobile)){
				flag = false;
			}
		}
		return flag;
	}
	/**
	 * <br>方法说明：查询所有特殊号码
	 * <br>输入参数：无
	 * <br>返回类型：List
	 */
	public List<?> queryAllSpecialMobile(){
		// Stays null when the query throws, so callers must handle null as well as an empty list.
		List<?> mobiles = null;
		try{
			  mobiles = queryListByArgs(queryAllSpecialMobileHQL);
		}catch(Exception e){
			logger.error("查询特殊号码信息异常", e);
		}
		return mobiles;
	}
	/**
	 * <br>方法说明: 分页查询特殊号码信息
	 * <br>输入参数：start limit args
	 * <br>返回类型：Page
	 */
	public Page query(int start,int limit,Object ... args) throws Exception {
		
		try {
		
			// The int bounds are widened to Long for the paging helper; a failure is logged and
			// rethrown unchanged.
			return this.queryPageByArgs(this.queryAllSQL, Long.valueOf(start), Long.valueOf(limit), args);
		}catch (Exception ex) {
			
			ex.printStackTrace();
			logger.error(ex.toString(), ex);
		
			throw ex;
		}
		
	}
	public List<?> queryRepeatRecords(String numsvcid,String[] mobiles)
			throws Exception {

		// Rows for all numbers are collected in input order, and rows matched by more than one
		// number are not merged.
		List<Object> objs = new ArrayList<Object>();
		try {
		
			for (String mobile : mobiles) {
				
				List<?> specialMobile = this.queryByVC2Mobile(numsvcid,mobile);
				
				for (Object object : specialMobile) {
					
					objs.add(object);
				}
			}
			
			return objs;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.toString(), ex);
		
			throw ex;
		}
	}
	
	/**
	 * 根据特殊号码和运营商ID查询是否有重复的记录
	 */
	public List<?> queryByVC2Mobile(String numsvcid,String vc2mobile) throws Exception {
	
		try {
			
			// Binds the number before the service id, the reverse of the parameter order, so the
			// statement's placeholders must expect the mobile first.
			return queryListByArgs(new SimpleSQL(this.retrieveByMobileSQL), vc2mobile, numsvcid);
			
		}catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.toString(), ex);
		
			throw ex;
		}
	}
	
}
