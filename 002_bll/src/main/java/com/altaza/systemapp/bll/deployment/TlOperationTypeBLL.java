/*
 * Business-layer service for operation types. initalize resolves the DAO bean from the inherited
 * ctx and keeps it both in its own field and in the inherited mainDAL. Each query or update method
 * then passes its arguments unchanged to that DAO.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlOperationTypeBLL;
import com.altaza.systemapp.idal.deployment.ITlOperationTypeDAL;

import java.util.List;

public class TlOperationTypeBLL extends BaseBLL implements ITlOperationTypeBLL {
	/**
	 * This stays null until initalize assigns it, so initalize must run before any forwarding
	 * method below.
	 */
	ITlOperationTypeDAL iTlOperationTypeDAL;

	@Override
	public void initalize() {
		iTlOperationTypeDAL = (ITlOperationTypeDAL) ctx.getBean("TlOperationTypeDAO");

		mainDAL = iTlOperationTypeDAL;
	}

	public List<?> queryByName(Object... obj) throws Exception{

		return iTlOperationTypeDAL.queryByName(obj);
	}

	public Page queryByTime(Long start, Long limit, Object... obj) throws Exception{
		
		return iTlOperationTypeDAL.queryByTime(start, limit, obj);
	}

	public int executeUpdateByName(Object... obj) throws Exception{
		
		return iTlOperationTypeDAL.executeUpdateByName(obj);
	
	}
}
