/*
 * Handles task requests for a logged-in user, dispatching on the flag input to create, edit,
 * delete and search tasks, to read a task's items and lists, and to save edited items and lists.
 * All storage goes through the ITlTaskBLL bean, and each branch answers with JSON. Several
 * branches accept a taskid that is either a plain number or a colon-separated string starting with
 * a program id. They pick between program-level and task-level queries from how many parts it
 * splits into. Items are saved under the opt id looked up for the task, not under the task id.
 */
package com.altaza.systemapp.blf.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.framework.util.SysConfigHelper;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.deployment.ITlTaskBLL;
import com.altaza.systemapp.model.deployment.TlTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlTaskSev extends BaseHttpServletByLogin
{

	private static final long serialVersionUID = 5085984992205997981L;

	protected static Logger _logger = LoggerFactory.getLogger(TlTaskSev.class);

	private ITlTaskBLL iTlTaskBLL = (ITlTaskBLL) ctx.getBean("TlTaskBLL");

	private final String INSERT_NODE = "insertnode";
	private final String UPDATE_NODE = "updatenode";
	private final String DEL_NODES = "delete";
	private final String SELECT_BY_KEY = "selectbykey";
	private final String GET_TASK_ITEM = "gettaskitem";
	private final String GET_TASK_LIST = "gettasklist";
	private final String UPDATE_TASK_ITEM = "updatetaskitem";
	private final String UPDATE_TASK_LIST = "updatetasklist";
	/**
	 * Passed as the program type when the taskid carries both a program id and a task id.
	 */
	private final int MODEL_FLAG = 6;

	@Override
	public void main() throws Exception
	{

		if (null == getTl_user())
		{
			return;
		}

		String flagString = getInPut("flag", false);

		if (INSERT_NODE.equals(flagString))
		{
			// A new node needs a program id; when none is found, nothing is saved and a failure is
			// returned.
			String numprogramid = iTlTaskBLL.queryProgramID();
			if (null == numprogramid)
			{
				doOutPut(JsonBuilder.genFailure("未查到网元的programid"));
			} else
			{
				TlTask tltask = new TlTask();
				tltask.setNumprogramid(Integer.parseInt(numprogramid));
				tltask.setVc2taskname(getInPut("vc2taskname", false));
				tltask.setVc2taskdesc(getInPut("vc2taskdesc", false));
				iTlTaskBLL.save(tltask);
				doOutPut(JsonBuilder.genSuccess());
			}
		} else if (UPDATE_NODE.equals(flagString))
		{
			int numtaskid = getInPutInt("numtaskid", false);
			// getModel overwrites the loaded task's id, name and description from the request.
			iTlTaskBLL.update(getModel((TlTask) iTlTaskBLL.queryByID(TlTask.class, numtaskid)));
			doOutPut(JsonBuilder.genSuccess(1));
		} else if (DEL_NODES.equals(flagString))
		{
			String ids = getInPut("ids", false);
			for (String id : ids.split(","))
			{
				iTlTaskBLL.delete(iTlTaskBLL.queryByID(TlTask.class, Integer.parseInt(id)));
			}
			doOutPut(JsonBuilder.genSuccess(1));
		} else if (SELECT_BY_KEY.equals(flagString))
		{
			String vc2taskname = getInPut("vc2taskname", false);
			Long start = new Long(getInPutInt("start", false));
			Long limit = new Long(getInPutInt("limit", false));
			Page tasks = iTlTaskBLL.queryTasksByName(start, limit, vc2taskname);
			List<?> taskList = tasks.getDataList();
			// Each result row gets a MODULEID entry; for example NUMTASKID 12 gives
			// getModuleId(12). Ids above 32767 make parseShort throw.
			for (Map taskMap : (List<Map>) taskList)
			{
				String taskId = taskMap.get("NUMTASKID").toString();
				short moduleId = SysConfigHelper.getModuleId(Short.parseShort(taskId));
				taskMap.put("MODULEID", moduleId);
			}
			doOutPut(JsonBuilder.genFromPage(tasks));
		} else if (GET_TASK_ITEM.equals(flagString))
		{
			String taskIdStr = getInPut("taskid", false);
			int taskId = 0;
			List<?> items = new ArrayList<Object>();
			// indexOf must be above 0, so a string starting with a colon is read as a plain
			// number. "5:" splits to one part, because split drops trailing empty strings, and
			// loads program 5's items; "5:9" loads task 9's items.
			if (0 < taskIdStr.indexOf(":"))
			{
				if (1 == taskIdStr.split(":").length)
				{
					// 在项目名称选择后点击修改
					int programId = Integer.parseInt(taskIdStr.split(":")[0]);
					items = iTlTaskBLL.queryProgramItem(programId);
				} else
				{
					taskId = Integer.parseInt(taskIdStr.split(":")[1]);
					items = iTlTaskBLL.queryTaskItem(taskId);
				}
			} else
			{
				taskId = getInPutInt("taskid", false);
				items = iTlTaskBLL.queryTaskItem(taskId);
			}
			doOutPut(JsonBuilder.genFromList(items));
		} else if (GET_TASK_LIST.equals(flagString))
		{
			String taskIdStr = getInPut("taskid", false);
			int programType = getInPutInt("programtype", false);

			// Only these four incoming values are remapped (for example 22 becomes 3); any other
			// value passes through unchanged.
			if (22 == programType)
			{
				programType = 3;
			} else if (311 == programType)
			{
				programType = 5;
			} else if (62 == programType)
			{
				programType = 2;
			} else if (869 == programType)
			{
				programType = 4;
			}

			int taskId = 0;
			List<?> taskList = new ArrayList<Object>();
			if (0 < taskIdStr.indexOf(":"))
			{
				if (1 == taskIdStr.split(":").length)
				{
					// 在项目名称选择后点击修改
					int programId = Integer.parseInt(taskIdStr.split(":")[0]);
					taskList = iTlTaskBLL.queryProgramList(programId);
				} else
				{
					taskId = Integer.parseInt(taskIdStr.split(":")[1]);
					taskList = iTlTaskBLL.queryTaskList(taskId, MODEL_FLAG);
				}
			} else
			{
				taskId = getInPutInt("taskid", false);
				taskList = iTlTaskBLL.queryTaskList(taskId, programType);
			}
			// Quoted "true" and "false" become bare JSON booleans; for example "checked":"true"
			// turns into "checked":true. This applies to any string value that is exactly true or
			// false.
			doOutPut(JsonBuilder.genFromList(taskList).replaceAll("\"true\"", "true").replaceAll("\"false\"", "false"));
		} else if (UPDATE_TASK_ITEM.equals(flagString))
		{
			// The items are read as raw parameter values and saved under the opt id of the given
			// task.
			String[] nodeitems = _request.getParameterValues("nodeitems");
			String taskId = _request.getParameter("taskid");
			String numoptid = iTlTaskBLL.getOptIdByTaskId(Integer.parseInt(taskId));
			iTlTaskBLL.saveTaskItems(Integer.parseInt(numoptid), nodeitems);
			doOutPut(JsonBuilder.genSuccess(1));
		} else if (UPDATE_TASK_LIST.equals(flagString))
		{
			String taskidstr = _request.getParameter("taskid");
			int taskId = 0;
			int programId = 0;
			// Accepted forms: "P:" creates a task for program P; "P:T" edits task T; "P::Name"
			// creates a task named Name; "P:T:Name" renames task T; "P:x:Name:Desc" creates a task
			// with a name and description. More than four parts leaves taskId at 0.
			if (0 < taskidstr.indexOf(":"))
			{
				String[] params = taskidstr.split(":");
				programId = Integer.parseInt(params[0]);
				if (1 == params.length)
				{// 新建作业
					TlTask tlTask = new TlTask();
					tlTask.setNumprogramid(programId);
					// save's return value is turned into text and then parsed as the new task id.
					taskId = Integer.parseInt(String.valueOf(iTlTaskBLL.save(tlTask)));
				} else if (2 == params.length)
				{// 选择作业修改作业项目
					taskId = Integer.parseInt(params[1]);
				} else if (3 == params.length)
				{// 修改作业信息
					TlTask tlTask = new TlTask();
					if ("".equals(params[1]))
					{// 增加作业
						tlTask.setNumprogramid(programId);
						tlTask.setVc2taskname(params[2]);
						taskId = Integer.parseInt(String.valueOf(iTlTaskBLL.save(tlTask)));
					} else
					{// 修改作业
						taskId = Integer.parseInt(params[1]);
						tlTask = (TlTask) iTlTaskBLL.queryByID(TlTask.class, taskId);
						tlTask.setVc2taskname(params[2]);
						iTlTaskBLL.update(tlTask);
					}
				} else if (4 == params.length)
				{// 按名称和描述新建作业
					TlTask tlTask = new TlTask();
					tlTask.setNumprogramid(programId);
					tlTask.setVc2taskname(params[2]);
					tlTask.setVc2taskdesc(params[3]);
					taskId = Integer.parseInt(String.valueOf(iTlTaskBLL.save(tlTask)));
				}
			} else
			{
				taskId = Integer.parseInt(taskidstr);
			}
			List<?> items = iTlTaskBLL.queryTaskItem(taskId);

			String[] nodeitems = new String[items.size()];
			// Each item's VC2KEY names a request parameter, and the pair is stored as key:value;
			// for example key port with input 8080 gives "port:8080".
			for (int i = 0; i < items.size(); i++)
			{
				Map<String, Object> item = (Map<String, Object>) items.get(i);
				String vc2key = String.valueOf(item.get("VC2KEY"));
				String vc2value = getInPut(vc2key);
				nodeitems[i] = vc2key + ":" + vc2value;
			}
			String numoptid = iTlTaskBLL.getOptIdByTaskId(taskId);
			iTlTaskBLL.saveTaskItems(Integer.parseInt(numoptid), nodeitems);

			String[] taskList = _request.getParameterValues("programid");
			// The program list is optional and is only saved when at least one programid value was
			// sent.
			if (null != taskList && taskList.length > 0)
			{
				iTlTaskBLL.saveTaskList(taskId, taskList);
			}
			doOutPut(JsonBuilder.genSuccess(1));
		}
	}

	/**
	 * Returns null when given null, so callers get null back rather than a new task.
	 */
	private TlTask getModel(TlTask tltask) throws NumberFormatException, Exception
	{
		if (null == tltask)
		{
			return null;
		}
		int taskid = getInPutInt("numtaskid", false);
		tltask.setNumtaskid(taskid);
		tltask.setVc2taskname(getInPut("vc2taskname", false));
		tltask.setVc2taskdesc(getInPut("vc2taskdesc", false));
		return tltask;
	}
}
