package com.altaza.systemapp.ibll.monitor;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.monitor.TlKpiDef;

import java.util.List;

/**
 * 系统监控指标
 */
public interface ITlKpiDefBLL extends IBaseBLL {

	/**
	 * 查询所有KPI Definition
	 */
	public List<TlKpiDef> queryKPIDef();
	
}
