/*
 * Business layer for monitor programs. initalize looks up the monitor DAL bean in the inherited
 * ctx and stores it both in its own field and in the inherited mainDAL. getMonitorProgramByType
 * then passes its arguments straight to that DAL.
 */
package com.altaza.systemapp.bll.monitor;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.monitor.ITLSystemMonitorBLL;
import com.altaza.systemapp.idal.monitor.ITLSystemMonitorDAL;

import java.util.List;
import java.util.Map;

/**
 * Describe:系统监控
 */
@SuppressWarnings("unchecked")
public class TLSystemMonitorBLL extends BaseBLL implements ITLSystemMonitorBLL{
	private ITLSystemMonitorDAL iTLSystemMonitorDAL;
	@Override
	public void initalize() {
		iTLSystemMonitorDAL = (ITLSystemMonitorDAL) ctx.getBean("TLSystemMonitorDAO");
		mainDAL = iTLSystemMonitorDAL;
		
	}
	/**
	 * Describe: 根据类型查询监控进程包括监控节点
	 * @param type
	 * @param nodeId
	 * @return
	 */
	public List<Map<?, ?>> getMonitorProgramByType(Integer type,Integer nodeId)throws Exception{
		// type and nodeId reach the DAL unchanged, and any exception it throws goes on to the
		// caller.
		return this.iTLSystemMonitorDAL.getMonitorProgramByType(type, nodeId);
	}

}
