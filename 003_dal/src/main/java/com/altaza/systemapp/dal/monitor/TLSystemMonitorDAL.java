/*
 * Looks up the programs to monitor for a given type and node by running one SimpleSQL statement
 * through the inherited queryListByArgs helper.
 */
package com.altaza.systemapp.dal.monitor;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.monitor.ITLSystemMonitorDAL;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title: 监测模块，实时监测的dal类
 */
public class TLSystemMonitorDAL extends BaseDAL implements ITLSystemMonitorDAL
{
	private static final long serialVersionUID = 1L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	//引入SQL配置文件
	private SimpleSQL queryAllProgram;  

	public SimpleSQL getQueryAllProgram() {
		return queryAllProgram;
	}

	public void setQueryAllProgram(SimpleSQL queryAllProgram) {
		this.queryAllProgram = queryAllProgram;
	}

	//按类型和节点id查询监测的程序列表
	@Override
	public List<Map<?, ?>> getMonitorProgramByType(Integer type, Integer nodeId)
			throws Exception {
		// Goes through the getter rather than the field; type binds to the first placeholder and
		// nodeId to the second, and null Integers are passed on unchanged.
		return queryListByArgs(this.getQueryAllProgram(),
				new Object[] {type,nodeId});
	}


}
