/*
 * Business layer for KPI definitions. initalize pulls the KPI-definition DAL bean from the context
 * and makes it mainDAL. queryKPIDef reads every definition through that DAL; if the call fails it
 * prints the error and returns an empty list.
 */
package com.altaza.systemapp.bll.monitor;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.monitor.ITlKpiDefBLL;
import com.altaza.systemapp.idal.monitor.ITlKpiDefDAL;
import com.altaza.systemapp.model.monitor.TlKpiDef;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TlKpiDefBLL extends BaseBLL implements ITlKpiDefBLL {
	private ITlKpiDefDAL iTlKpiDefDAL;

	@Override
	public void initalize() {
		iTlKpiDefDAL = (ITlKpiDefDAL) ctx.getBean("TlKpiDefDAO");
		mainDAL=iTlKpiDefDAL;
	}

	/**
	 * Describe:取得所有的KPI信息
	 * @return List<TlKpiDef>
	 */
	public List<TlKpiDef> queryKPIDef() {
		List<TlKpiDef> kpiDefs = new ArrayList<TlKpiDef>();
		try {
			kpiDefs = iTlKpiDefDAL.queryKPIDef();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return kpiDefs;

	}

}
