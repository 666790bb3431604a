/*
 * Business layer for KPI values. initalize installs the KPI-value DAL as mainDAL, and
 * queryKPIValue reads every value through it. saveOrUpdate writes a batch through the inherited
 * save and update. Both data methods print exceptions and swallow them instead of throwing.
 */
package com.altaza.systemapp.bll.monitor;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.monitor.ITlKpiValueBLL;
import com.altaza.systemapp.idal.monitor.ITlKpiValueDAL;
import com.altaza.systemapp.model.monitor.TlKpiValue;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TlKpiValueBLL extends BaseBLL implements ITlKpiValueBLL {
	private ITlKpiValueDAL iTlKpiValueDAL;

	@Override
	public void initalize() {
		iTlKpiValueDAL = (ITlKpiValueDAL) ctx.getBean("TlKpiValueDAO");
		mainDAL = iTlKpiValueDAL;
	}

	public List<TlKpiValue> queryKPIValue() {
		List<TlKpiValue> kpiValueList = new ArrayList<TlKpiValue>();
		try {
			kpiValueList = iTlKpiValueDAL.queryKPIValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return kpiValueList;
	}

	/**
	 * Describe:保存更新kpi信息
	 */
	public int saveOrUpdate(List<TlKpiValue> kpiValueList) {
		int count = 0;
		try {
			for (int i = 0; i < kpiValueList.size(); i++) {
				TlKpiValue kpiValue = kpiValueList.get(i);
				// No id yet means insert; an existing id means update.
				if (kpiValue.getNumkpivalueid() == null) {
					save(kpiValue);
					count++;
				} else {
					update(kpiValue);
					count++;
				}
			}
			return count;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after a failure; returns the number of rows written before it, since count
		// grows only after each call succeeds.
		return count;
	}

}
