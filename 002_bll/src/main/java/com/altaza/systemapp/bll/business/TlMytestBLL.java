/*
 * Business layer bound in initalize to the TlMytestDAO bean; name lookup, paged time query and
 * update by name are passed straight through with their argument arrays unchanged.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlMytestBLL;
import com.altaza.systemapp.idal.business.ITlMytestDAL;

import java.util.List;

public class TlMytestBLL extends BaseBLL implements ITlMytestBLL {

	ITlMytestDAL iTlMytestDAL;

	@Override
	public void initalize() {
		iTlMytestDAL = (ITlMytestDAL) ctx.getBean("TlMytestDAO");
		mainDAL = iTlMytestDAL;
	}

	@Override
	public List<?> queryByName(Object... args) throws Exception {
		return iTlMytestDAL.queryByName(args);
	}

	@Override
	public Page queryByTime(Long start, Long limit, Object... args)
			throws Exception {
		return iTlMytestDAL.queryByTime(start, limit, args);
	}

	@Override
	public int executeUpdateByName(Object... args) throws Exception {
		// Returns the DAL's update count untouched; any DAL exception propagates to the caller.
		return iTlMytestDAL.executeUpdateByName(args);
	}

}
