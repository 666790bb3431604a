/*
 * Implements the route data interface with fixed placeholder results instead of storage access.
 * setSession ignores its argument, so no session is needed. Every write, lookup and count returns
 * null, false or zero whatever the input. Only queryAllRouteConfig yields data, and it builds a
 * fresh one-element list on each call.
 */
package com.altaza.systemapp.idal.business;

import com.altaza.common.base.ISession;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.model.business.TlRoute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ITlRouteDALImplDemo implements ITlRouteDAL {
	private static final long serialVersionUID = 966548577935088581L;

	@Override
	public void setSession(ISession iS) {
                
	}

	@Override
	public Serializable save(Object obj) throws Exception {
                
                return null;
	}

	@Override
	public boolean update(Object obj) throws Exception {
            
                 return false;
	}

	@Override
	public boolean delete(Object obj) throws Exception {
             
                 return false;
	}

	@Override
	public Object queryByID(Class<?> tableClass, Serializable id) throws Exception {
            
                return null;
	}

	@Override
	public Page queryByArgs(Long pageSize, Long pageStart, Object[] args)
			throws Exception {
                
                return null;
	}

	@Override
	public int getRecordCountByGateWay(int gateWayID) throws Exception {
                
                 return 0;
	}

	@Override
	public int saveRoutes(List<TlRoute> routeList) throws Exception {
		
		return 0;
	}

	@Override
	public int deleteRoutes(List<TlRoute> routeList)
		throws Exception {
		
		return 0;
	}

	@Override
	public String getRouteByProductIdAndServiceCodeId(Integer numprodid,
		Integer numsvcid) throws Exception {
		
		return null;
	}

	@Override
	public int getServicecodeCount(Integer servicecodeId)
		throws Exception {
		
		return 0;
	}

	/**
	 * The return type is List<TlRoute>, which is narrower than the interface's List<?>; Java
	 * allows this in an override. The list is mutable and rebuilt on every call, so a caller's
	 * changes to it do not carry over to later calls.
	 */
	@Override
	public List<TlRoute> queryAllRouteConfig() {
            ArrayList<TlRoute> arrayList = new ArrayList<TlRoute>();
            // The single sample route uses gateway 1001, instance 1, service 8 and product 9, and
            // its string fields are fixed literals.
            TlRoute tlRoute = new TlRoute();
            tlRoute.setVc2longcode("cmd");
            tlRoute.setNumgwid(1001);
            tlRoute.setVc2cmd("AABB");
            tlRoute.setVc2cmdmatch("1");
            tlRoute.setNuminstid(1);
            tlRoute.setNumrpgmid(8);
            tlRoute.setVc2type("1");
            tlRoute.setNumsvcid(8);
            tlRoute.setNumprodid(9);
            tlRoute.setVc2lcmatch("aa");
            arrayList.add(tlRoute);
            return arrayList;
	}
        
}
