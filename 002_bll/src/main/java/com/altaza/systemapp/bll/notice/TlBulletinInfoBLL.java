/*
 * Business layer for bulletins. initalize fetches the bulletin DAL by bean name with a typed
 * lookup and sets it as mainDAL. Both query methods pass their arguments to that DAL unchanged and
 * let exceptions propagate.
 */
package com.altaza.systemapp.bll.notice;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.notice.ITlBulletinInfoBLL;
import com.altaza.systemapp.idal.notice.ITlBulletinInfoDAL;

import java.util.List;

/**
 * 
 * TlBulletinInfoBLL.java 公告信息BLL
 */
@SuppressWarnings("unchecked")
public class TlBulletinInfoBLL extends BaseBLL implements ITlBulletinInfoBLL {

	ITlBulletinInfoDAL iTlBulletinInfoDAL;

	@Override
	public void initalize() {
		iTlBulletinInfoDAL = ctx.getBean("tlBullentinInfoDao",
				ITlBulletinInfoDAL.class);
		mainDAL = iTlBulletinInfoDAL;
	}

	@Override
	public Page queryAllTlbullentinInfo(long start, long limit, Object... args)
			throws Exception {
		// start, limit and the filter arguments go through as received, and the returned Page
		// comes straight from the DAL.
		return iTlBulletinInfoDAL.queryAllTlbullentinInfo(start, limit, args);
	}

	@Override
	public List queryTlbullentinInfoById(String numseqId) throws Exception {
		return iTlBulletinInfoDAL.queryTlbullentinInfoById(numseqId);
	}

}
