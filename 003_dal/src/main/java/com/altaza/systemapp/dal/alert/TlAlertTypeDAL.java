/*
 * Alert-type data access whose single operation passes the record to BaseDAL's inherited save.
 */
package com.altaza.systemapp.dal.alert;

import com.altaza.common.base.BaseDAL;
import com.altaza.systemapp.idal.alert.ITlAlertTypeDAL;
import com.altaza.systemapp.model.alert.TlAlertType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 告警类型DAL
 * 
 * 
 */
public class TlAlertTypeDAL extends BaseDAL implements
		ITlAlertTypeDAL {

	private static final long serialVersionUID = 4062691167590043427L;
	protected final static Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	/**
	 * 添加或者更新一条告警类型记录
	 * @param tlAlertType
	 * @throws Exception
	 */
	@Override
	public void insertOrUpdate(TlAlertType tlAlertType) throws Exception{
	
		// There is no try/catch here, so any exception from save reaches the caller without being
		// logged.
		save(tlAlertType);

	}
	

}
