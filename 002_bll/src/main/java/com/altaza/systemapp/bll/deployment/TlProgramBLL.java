/*
 * Business-layer service for programs. initalize resolves the program DAO bean into this class's
 * field and into the inherited mainDAL. The three public methods pass their arguments to the DAO
 * as given and return its result.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlProgramBLL;
import com.altaza.systemapp.idal.deployment.ITlProgramDAL;

import java.util.List;

public class TlProgramBLL extends BaseBLL implements ITlProgramBLL {
	ITlProgramDAL iTlProgramDAL;

	@Override
	public void initalize() {
		iTlProgramDAL = (ITlProgramDAL) ctx.getBean("TlProgramDAO");

		mainDAL = iTlProgramDAL;
	}
	
	public List<?> queryByName(Object... obj) throws Exception{

		return iTlProgramDAL.queryByName(obj);
	}

	/**
	 * start and limit are passed through unchanged to the DAO, which builds the Page.
	 */
	public Page queryByTime(Long start, Long limit, Object... obj) throws Exception{
		
		return iTlProgramDAL.queryByTime(start, limit, obj);
	}

	public int executeUpdateByName(Object... obj) throws Exception{
		
		return iTlProgramDAL.executeUpdateByName(obj);
	}
}
