/*
 * Business-layer access to program option items. It uses the same pattern as its sibling services.
 * The DAO bean is fetched once in initalize and stored in the inherited mainDAL as well. Each
 * public method forwards to it unchanged.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlProOptItemBLL;
import com.altaza.systemapp.idal.deployment.ITlProOptItemDAL;

import java.util.List;

public class TlProOptItemBLL extends BaseBLL implements ITlProOptItemBLL {
	/**
	 * This field is null until initalize runs, so calling any query first throws
	 * NullPointerException.
	 */
	ITlProOptItemDAL iTlProOptItemDAL;
	
	@Override
	public void initalize() {
		iTlProOptItemDAL = (ITlProOptItemDAL) ctx.getBean("TlProOptItemDAO");

		mainDAL = iTlProOptItemDAL;
	}
	
	public List<?> queryByName(Object... obj) throws Exception{

		return iTlProOptItemDAL.queryByName(obj);
	}

	public Page queryByTime(Long start, Long limit, Object... obj) throws Exception{
		
		return iTlProOptItemDAL.queryByTime(start, limit, obj);
	}
	
	public int executeUpdateByName(Object... obj) throws Exception{
		
		return iTlProOptItemDAL.executeUpdateByName(obj);
	}	
}
