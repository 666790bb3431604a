/*
 * Business-layer service for service codes that passes every query and check straight to the DAL
 * bean named "TlServicecodeDAO" and adds no logic of its own. initalize must run before any other
 * method, because it sets the DAL field that each method calls through; until then every call
 * fails with a NullPointerException.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlServicecodeBLL;
import com.altaza.systemapp.idal.business.ITlServicecodeDAL;

import java.util.List;

public class TlServicecodeBLL extends BaseBLL implements ITlServicecodeBLL {

	/**
	 * Holds the same object as the inherited mainDAL once initalize has run, and is null before
	 * that.
	 */
	ITlServicecodeDAL iTlServicecodeDAL;

	@Override
	public void initalize() {
		// Looks the DAL up by bean name from the inherited ctx and also stores it in mainDAL, so
		// the typed calls here and anything the base class does through mainDAL use one instance.
		iTlServicecodeDAL = (ITlServicecodeDAL) ctx.getBean("TlServicecodeDAO");
		this.mainDAL = iTlServicecodeDAL;
	}

	@Override
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception {
		return iTlServicecodeDAL.queryByArgs(start, limit, args);
	}

	@Override
	public int getRecordCountByGateWay(int numgwid) throws Exception {
		return iTlServicecodeDAL.getRecordCountByGateWay(numgwid);
	}

	@Override
	public List<?> getPermitByProductId(Integer proId) throws Exception {
		return iTlServicecodeDAL.getPermitByProductId(proId);
	}

	@Override
	public List<?> getNoPermitByProductId(Integer proId) throws Exception {
		return iTlServicecodeDAL.getNoPermitByProductId(proId);
	}

	@Override
	public List<?> getPermitByProductIdAndSvcType(Integer proId, Integer svcType) throws Exception {
		return iTlServicecodeDAL.getPermitByProductIdAndSvcType(proId, svcType);
	}

	@Override
	public List<?> getNoPermitByProductIdAndSvcType(Integer proId, Integer svcType) throws Exception {
		return iTlServicecodeDAL.getNoPermitByProductIdAndSvcType(proId, svcType);
	}

	@Override
	public List<?> getSvcInstBySvcId(int numsvcid) throws Exception {
		return iTlServicecodeDAL.getSvcInstBySvcId(numsvcid);
	}

	@Override
	public boolean deleteChannelAreaByID(int numSvcId) throws Exception {
		return iTlServicecodeDAL.deleteChannelAreaByID(numSvcId);
	}

	@Override
	public boolean checkSvcNameUpdate(String svcName, Integer numSvcId) throws Exception {
		return iTlServicecodeDAL.checkSvcNameUpdate(svcName, numSvcId);
	}
}
