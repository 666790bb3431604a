/*
 * Business layer for routing-strategy base data. initalize installs the base DAL as mainDAL. Each
 * method then passes its arguments to that DAL unchanged, so results and exceptions come straight
 * from it.
 */
package com.altaza.systemapp.bll.routestra;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBaseBLL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraBaseDAL;

import java.util.List;

/**
 * 描述：路由策略基础资料  BLL层
 */
@SuppressWarnings("unchecked")
public class TlRoutestraBaseBLL extends BaseBLL  implements ITlRoutestraBaseBLL {

	/**
	 * Null until initalize runs; every method below depends on it.
	 */
	private ITlRoutestraBaseDAL iTlRoutestraBaseDAL;
	
	@Override
	public void initalize() {
		iTlRoutestraBaseDAL=(ITlRoutestraBaseDAL) ctx.getBean("TlRoutestraBaseDAO");
		this.mainDAL = iTlRoutestraBaseDAL;			
	}

	public List<?> queryByName(Object... args) throws Exception {
		return iTlRoutestraBaseDAL.queryByName(args);
	}

	public int deleteByNumStraId(int numstraId) throws Exception {
		return iTlRoutestraBaseDAL.deleteByNumStraId(numstraId);
	}

	public List<?> queryRoutestraBase(int numprodid) throws Exception {
		return iTlRoutestraBaseDAL.queryRoutestraBase(numprodid);
	}

}
