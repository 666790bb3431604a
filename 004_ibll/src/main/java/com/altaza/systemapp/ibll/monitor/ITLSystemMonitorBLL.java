package com.altaza.systemapp.ibll.monitor;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;
import java.util.Map;

/**
 * 系统监控
 */
public interface ITLSystemMonitorBLL extends IBaseBLL {
	
	/**
	 * 根据程序类型和监控类型查询该程序的监控信息
	 * @param type 程序类型
	 * @param nodeId 监控节点
	 */
	public List<Map<?, ?>> getMonitorProgramByType(Integer type, Integer nodeId) throws Exception;
	
}
