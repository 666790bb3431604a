/*
 * Business layer for the AS entries of routing strategies. initalize installs the AS DAL as
 * mainDAL. Each method hands its id to a single DAL call and returns that call's list or count,
 * letting exceptions propagate.
 */
package com.altaza.systemapp.bll.routestra;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraAsBLL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraAsDAL;

import java.util.List;

/**
 * 描述：路由策略as值 BLL层
 */
@SuppressWarnings("unchecked")
public class TlRoutestraAsBLL extends BaseBLL implements ITlRoutestraAsBLL {

	/**
	 * Package-private, and null until initalize runs; every method below depends on it.
	 */
	ITlRoutestraAsDAL iTlRoutestraAsDAL;
	@Override
	public void initalize() {
		iTlRoutestraAsDAL =(ITlRoutestraAsDAL) ctx.getBean("TlRoutestraAsDAO");
		this.mainDAL = iTlRoutestraAsDAL;
	
	}

	public List<?> queryRoutestraAsByProdId(int prodId) throws Exception {
		
		return iTlRoutestraAsDAL.queryRoutestraAsByProdId(prodId);
	}

	public int deleteByNumStraId(int numstraId) throws Exception {
		return iTlRoutestraAsDAL.deleteByNumStraId(numstraId);
	}

	public List<?> queryRoutestra(int numprodid) throws Exception {
		return iTlRoutestraAsDAL.queryRoutestra(numprodid);
	}

}
