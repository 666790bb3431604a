/*
 * Binds the task-option DAO bean during initalize, as its own field and as the inherited mainDAL,
 * and adds no operations of its own.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.deployment.ITlTaskOptBLL;
import com.altaza.systemapp.idal.deployment.ITlTaskOptDAL;

public class TlTaskOptBLL extends BaseBLL implements ITlTaskOptBLL {
	ITlTaskOptDAL iTlTaskOptDAL;

	@Override
	public void initalize() {
		iTlTaskOptDAL = (ITlTaskOptDAL) ctx.getBean("TlTaskOptDAO");

		mainDAL = iTlTaskOptDAL;
	}
}
