package com.altaza.systemapp.ibll.monitor;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.monitor.TlKpiValue;

import java.util.List;

/**
 * 系统监控数据
 */
public interface ITlKpiValueBLL extends IBaseBLL {

	/**
	 * 查询所有KPI Value
	 */
	public List<TlKpiValue> queryKPIValue();
	
	/**
	 * 保存或更新KPI Value
	 */
	public int saveOrUpdate(List<TlKpiValue> kpiValueList);
	
}
