/*
 * Business-layer access to task option items. initalize resolves the DAO bean and shares it with
 * the inherited mainDAL. The update, delete and alert-listing methods each pass their arguments
 * straight to it and return its result.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.deployment.ITlTaskOptItemBLL;
import com.altaza.systemapp.idal.deployment.ITlTaskOptItemDAL;

import java.util.List;

public class TlTaskOptItemBLL extends BaseBLL implements ITlTaskOptItemBLL {
	ITlTaskOptItemDAL iTlTaskOptItemDAL;

	@Override
	public void initalize() {
		iTlTaskOptItemDAL = (ITlTaskOptItemDAL) ctx.getBean("TlTaskOptItemDAO");

		mainDAL = iTlTaskOptItemDAL;
	}

	@Override
	public int updateOptItem(int numoptId, String vc2Key, String vc2Value) throws Exception {
		return iTlTaskOptItemDAL.updateOptItem(numoptId, vc2Key, vc2Value);
	}

	@Override
	public int deleteOptItem(int numoptId, String vc2Key) throws Exception {
		return iTlTaskOptItemDAL.deleteOptItem(numoptId, vc2Key);
	}

	@Override
	public List<?> selectAlertAll() throws Exception {
		return iTlTaskOptItemDAL.selectAlertAll();
	}
	
	
}
