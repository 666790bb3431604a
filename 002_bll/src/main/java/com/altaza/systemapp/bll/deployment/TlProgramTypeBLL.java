/*
 * Business-layer access to program types. During initalize it pulls the DAO bean out of the
 * inherited ctx and also assigns it to mainDAL. Queries and the named update delegate to that DAO
 * without any checks of their own.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlProgramTypeBLL;
import com.altaza.systemapp.idal.deployment.ITlProgramTypeDAL;

import java.util.List;

public class TlProgramTypeBLL extends BaseBLL implements ITlProgramTypeBLL {
	ITlProgramTypeDAL iTlProgramTypeDAL;

	@Override
	public void initalize() {
		// The cast throws ClassCastException if the bean named here is not an ITlProgramTypeDAL.
		iTlProgramTypeDAL = (ITlProgramTypeDAL) ctx.getBean("TlProgramTypeDAO");

		mainDAL = iTlProgramTypeDAL;
	}
	
	public List<?> queryByName(Object... obj) throws Exception{

		return iTlProgramTypeDAL.queryByName(obj);
	}

	public Page queryByTime(Long start, Long limit, Object... obj) throws Exception{
		
		return iTlProgramTypeDAL.queryByTime(start, limit, obj);
	}
	
	public int executeUpdateByName(Object... obj) throws Exception{
		
		return iTlProgramTypeDAL.executeUpdateByName(obj);
	}
}
