/*
 * Business layer for the TlInstDAO bean: initalize binds it and sets mainDAL, and each of the four
 * query and update methods forwards its arguments unchanged and returns the DAL result.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlInstBLL;
import com.altaza.systemapp.idal.business.ITlInstDAL;

import java.util.List;

public class TlInstBLL extends BaseBLL implements ITlInstBLL {
	private ITlInstDAL iTlInstDAL;

	@Override
	public void initalize() {
		iTlInstDAL = (ITlInstDAL) ctx.getBean("TlInstDAO");
		mainDAL = iTlInstDAL;
	}

	@Override
	public List<?> queryByName(Object... args) throws Exception {
		return iTlInstDAL.queryByName(args);
	}

	@Override
	public List<?> queryAll() throws Exception {
		return iTlInstDAL.queryAll();
	}

	@Override
	public Page queryByTime(Long start, Long limit, Object... args)
			throws Exception {
		// start and limit go ahead of the varargs filter values, and the DAL's Page is returned as
		// is.
		return iTlInstDAL.queryByTime(start, limit, args);
	}

	@Override
	public int executeUpdateByName(Object... args) throws Exception {
		return iTlInstDAL.executeUpdateByName(args);
	}
}
