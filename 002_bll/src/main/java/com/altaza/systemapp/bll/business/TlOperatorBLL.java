/*
 * Operator business layer that fetches the TlOperatorDAO bean in initalize, makes it the inherited
 * mainDAL, and forwards its name, full-list, paged-time and update calls to it without change.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlOperatorBLL;
import com.altaza.systemapp.idal.business.ITlOperatorDAL;

import java.util.List;

public class TlOperatorBLL extends BaseBLL implements ITlOperatorBLL {

	ITlOperatorDAL iTlOperatorDAL;
	@Override
	public void initalize() {
		// Must run before any other method here, since this class assigns the field only in this
		// method.
		iTlOperatorDAL = (ITlOperatorDAL) ctx.getBean("TlOperatorDAO") ;
		mainDAL = iTlOperatorDAL ;

	}
	@Override
	public List<?> queryByName(Object... args) throws Exception {
		return iTlOperatorDAL.queryByName(args);
	}
	@Override
	public List<?> queryAll() throws Exception {
		return iTlOperatorDAL.queryAll();
	}
	@Override
	public Page queryByTime(Long start, Long limit, Object... args)
			throws Exception {
		return iTlOperatorDAL.queryByTime(start, limit, args);
	}
	@Override
	public int executeUpdateByName(Object... args) throws Exception {
		return iTlOperatorDAL.executeUpdateByName(args);
	}
}
