/*
 * Lists monitored programs as JSON. main reads the program type and monitor node from the request,
 * asks the monitor BLL for matching records, and turns each record into a flat string map through
 * getProgram. Records missing a name, id or command column are dropped, so the reply can hold
 * fewer entries than the query returned. Only id, name and status come from the record; the other
 * keys get fixed values.
 */
package com.altaza.systemapp.blf.monitor;

import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.monitor.ITLSystemMonitorBLL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统运行监控
 * 
 */
public class TLSystemMonitorSev extends BaseHttpServletByLogin {

	private static final long serialVersionUID = 6867541649357310L;
	protected static Logger _logger = LoggerFactory.getLogger(TLSystemMonitorSev.class);

	/**
	 * This is a field initializer, so the bean lookup through the inherited ctx runs when the
	 * servlet instance is built.
	 */
	private ITLSystemMonitorBLL iTLSystemMonitorBLL = (ITLSystemMonitorBLL) ctx.getBean("TLSystemMonitorBLL");
	private static final String VC2OPTCOMMAND = "VC2OPTCOMMAND"; // 程序当前状态
	/**
	 * These constant names differ from the column keys they hold: the program name is read from
	 * the task-name column and the id from the task-id column.
	 */
	private static final String VC2PROGRAMNAME = "VC2TASKNAME"; // 程序名称
	private static final String NUMPROGRAMID = "NUMTASKID"; // 程序ID

	@Override
	public void main() throws Exception {
		int programType = getInPutInt("flag", false); // 提取程序类型
		int monitorNodeid = getInPutInt("monitornodeid", false); // 监控点编号
		List<Map<?, ?>> records = iTLSystemMonitorBLL.getMonitorProgramByType(
				programType, monitorNodeid);
		List<Map<String, String>> programs = new ArrayList<Map<String, String>>();
		for (Map<?, ?> record : records) {
			Map<String, String> program = getProgram(record);
			if (null != program)
				programs.add(program);
		}
		doOutPut(JsonBuilder.genFromList(programs));
	}

	private Map<String, String> getProgram(Map<?, ?> record) throws Exception {
		Map<String, String> program = new HashMap<String, String>();
		// Returns null rather than a partial map when any of the three columns is missing; main
		// skips nulls.
		if (null == record.get(VC2PROGRAMNAME)
				|| null == record.get(NUMPROGRAMID)
				|| null == record.get(VC2OPTCOMMAND))
			return null;

		program.put("threadstatus", "timed_waiting");
		program.put("id", String.valueOf(record.get(NUMPROGRAMID)));
		program.put("name", String.valueOf(record.get(VC2PROGRAMNAME)));
		program.put("qsize", "57");
		program.put("lastruntime", "");
		program.put("esize", "40");
		program.put("status", String.valueOf(record.get(VC2OPTCOMMAND)));
		program.put("sch", "");
		program.put("threadid", "33");

		return program;
	}

}
