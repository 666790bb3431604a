/*
 * Business-layer access to program option records. initalize looks up the DAO bean and also hands
 * it to the inherited mainDAL. The name query, the paged time query and the named update each
 * return the DAO's result unchanged.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlProOptBLL;
import com.altaza.systemapp.idal.deployment.ITlProOptDAL;

import java.util.List;

public class TlProOptBLL extends BaseBLL implements ITlProOptBLL {
	ITlProOptDAL iTlProOptDAL;
	
	@Override
	public void initalize() {
		// The cast throws ClassCastException if the bean registered under this name does not
		// implement ITlProOptDAL.
		iTlProOptDAL = (ITlProOptDAL) ctx.getBean("TlProOptDAO");

		mainDAL = iTlProOptDAL;
	}
	
	public List<?> queryByName(Object... obj) throws Exception{
		
		return iTlProOptDAL.queryByName(obj);
	}

	public Page queryByTime(Long start, Long limit, Object... obj) throws Exception{
		
		return iTlProOptDAL.queryByTime(start, limit, obj);
	}
	
	public int executeUpdateByName(Object... obj) throws Exception{
		
		return iTlProOptDAL.executeUpdateByName(obj);
	}
}
