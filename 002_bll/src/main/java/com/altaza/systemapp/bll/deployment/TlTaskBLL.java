/*
 * Manages a node's tasks and the option records that tie tasks and programs to that node, all
 * through one task DAO. Reads mostly forward to the DAO. The exception is queryTaskList, which
 * flags each row as checked and, for program type 3, splices in task rows per program.
 * getOptIdByTaskId finds or creates a node's option record, and saveTaskList uses it to attach
 * MODULE_LIST items. saveTaskList compares the submitted entries against the stored items: it
 * creates or renames tasks, adds items for entries not already stored, and deletes stored items
 * that were not resubmitted.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlTaskBLL;
import com.altaza.systemapp.idal.deployment.ITlProgramDAL;
import com.altaza.systemapp.idal.deployment.ITlTaskDAL;
import com.altaza.systemapp.model.deployment.TlTask;
import com.altaza.systemapp.model.deployment.TlTaskOpt;
import com.altaza.systemapp.model.deployment.TlTaskOptItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TlTaskBLL extends BaseBLL implements ITlTaskBLL {
	private ITlTaskDAL iTlTaskDAL;
	private ITlProgramDAL iTlProgramDAL;
	/**
	 * This key goes on each option item that saveTaskList writes. The item's value holds the task
	 * id and its name holds the program id.
	 */
	private final String MODULE_LIST = "MODULE_LIST";
	
	@Override
	public void initalize() {
		// This must run before any method below, because iTlTaskDAL is null until this point.
		iTlTaskDAL = (ITlTaskDAL) ctx.getBean("TlTaskDAO");
		
		mainDAL = iTlTaskDAL;
	}

	// 根据节点名称，查询节点
	public Page queryTasksByName(Long start, Long limit, String taskName)
			throws Exception {
		return iTlTaskDAL.queryTasksByName(start, limit, taskName);
	}

	// 根据节点iD，查询任务项
	public List<?> queryTaskItem(int taskId) throws Exception {
		return iTlTaskDAL.queryTaskItem(taskId);
	}
	
	//根据节点iD,查询任务列表
	public List<?> queryTaskList(int taskId, int programType)
			throws Exception {
		// Rows are cast to HashMap below, so the DAO must return HashMap instances; any other Map
		// type throws ClassCastException.
		List<Object> taskList = iTlTaskDAL.queryTaskList(taskId, programType);
		for (Object obj : taskList) {
			@SuppressWarnings("unchecked")
			Map<String, Object> task = (HashMap<String, Object>) obj;
			Object curtaskId = task.get("TASKID");
			// A row is checked when TASKID is neither null nor the empty string. For example,
			// TASKID 7 gives true, while a null TASKID gives false.
			if(curtaskId!=null && (!curtaskId.equals(""))){
				task.put("isChecked", true);
			}else {
				task.put("isChecked", false);
			}
		}
		// Only program type 3 gets child rows. size() is re-read on each pass, so the list grows
		// while this loop walks it.
		if(programType == 3){
			for (int i = 0; i < taskList.size(); i++) {
				@SuppressWarnings("unchecked")
				Map<String, Object> taskProg = (HashMap<String, Object>) taskList.get(i);
				// Only the number before the first colon is used, so "12:abc" gives 12. A value
				// without a leading integer throws NumberFormatException.
				int programId = Integer.parseInt(taskProg.get("PROGRAMID").toString().split(":")[0]);
				List<?> taskListByProgId = iTlTaskDAL.queryTaskListByProId(programId, programType);
				for (Object obj : taskListByProgId) {
					@SuppressWarnings("unchecked")
					Map<String, Object> _map = (Map<String, Object>) obj;
					// Only five columns are copied into a fresh map, so the added rows carry no
					// isChecked entry.
					Map<String, Object> taskByProgIdMap = new HashMap<String, Object>();
					taskByProgIdMap.put("PROGRAMID", _map.get("PROGRAMID"));
					taskByProgIdMap.put("TASKNAME", _map.get("TASKNAME"));
					taskByProgIdMap.put("TASKID", _map.get("TASKID"));
					taskByProgIdMap.put("PROGRAMTYPE", _map.get("PROGRAMTYPE"));
					taskByProgIdMap.put("PARENTID", _map.get("PARENTID"));
					// 同一任务下的子任务紧跟在所属程序之后插入，并跳过新插入的行
					if(Integer.parseInt(_map.get("TASKID").toString()) == (taskId)){
						// Each match is inserted at i+1 and then i is advanced. So two matches
						// land in order right after their program, and the outer loop does not
						// revisit them.
						taskList.add(i+1, taskByProgIdMap);
						i++;
					}
				}
			}
			return taskList;
		}
		return taskList;
	}
	
	public List<?> queryProgramItem(int programId)
			throws Exception {
		return iTlTaskDAL.queryProgramItem(programId);
	}
	
	public List<?> queryProgramList(int programId)
			throws Exception {
		return iTlTaskDAL.queryProgramList(programId);
	}

	// 根据节点iD，获取主数据Id
	public String getOptIdByTaskId(int taskId) throws Exception {
		String optId = iTlTaskDAL.getOptIdByTaskId(taskId);

		// Only an empty string causes a new option record with type id 1 to be saved. The
		// generated id is then returned as text.
		if ("".equals(optId)) {

			TlTaskOpt taskOpt = new TlTaskOpt();
			taskOpt.setNumtaskid(taskId);
			taskOpt.setNumtypeid(1);

			optId = String.valueOf(iTlTaskDAL.save(taskOpt));
		}

		return optId;
	}

	// 保存节点界面
	public int saveTaskItems(int optId, String[] nodeItems) throws Exception {
		// 先删除本配置下的所有项
		iTlTaskDAL.deleteItemsByOptId(optId);

		// Each entry is "key" or "key:value". Text after a second colon is dropped, so "a:b:c"
		// stores key a and value b. The value is also written as the item's name.
		for (String param : nodeItems) {
			String vc2key = "";
			String vc2value = "";

			String[] params = param.split(":");
			if (1 == params.length) {
				vc2key = params[0];
			} else {
				vc2key = params[0];
				vc2value = params[1];
			}

			TlTaskOptItem optItem = new TlTaskOptItem();
			optItem.setNumoptid(optId);
			optItem.setVc2key(vc2key);
			optItem.setVc2name(vc2value);
			optItem.setVc2value(vc2value);

			iTlTaskDAL.save(optItem);
		}

		// Returns the count of submitted entries, which equals the number of items saved when no
		// save throws.
		return nodeItems.length;
	}

	//保存任务
	public int saveTaskList(int numtaskId, String[] taskList) throws Exception{
		
		// This starts as the node's stored items. Items matched by a submitted entry are removed
		// below, and those still left at the end are deleted.
		List<?> taskIdList = iTlTaskDAL.getModelIdByTaskId(numtaskId);
		
		List<String> insertList = new ArrayList<String>();
		List<String> updateTaskNameList = new ArrayList<String>();

		String _taskId = "";
		String _tempTaskId = "";
		String _taskName = "";
		String _taskDesc = "";
		boolean insertFlag = true;
		
		for (String param : taskList) {
			insertFlag = true;
			if(param!=null){
			    // Entries take the form programId[:taskId[:taskName[:taskDesc]]]. An empty or
			    // absent task id marks a task that does not exist yet.
			    String[] params = param.split(":");
			    if (1 == params.length) {
			    	_taskId = "";
			    } else {
			    	_taskId = params[1];
			    }
			    
			    // 已存在的任务从待删除列表中移除
			    for (int i = 0; i < taskIdList.size(); i++) { 
			    	@SuppressWarnings("unchecked")
			    	Map<String, Object> record= (HashMap<String, Object>) taskIdList.get(i);
				    _tempTaskId = String.valueOf(record.get("TASKID"));
				    if (_taskId.equals(_tempTaskId)) {
				    	// Removing at i and then stepping back keeps the next record from being
				    	// skipped. One entry can remove several stored records that share its task
				    	// id.
				    	taskIdList.remove(i);
				    	i--;
				    	insertFlag = false;
				    }
				}
			    
			    // Exactly three parts with a task id means a rename; without one the entry is a new
			    // task, inserted with that name.
			    if(3 == params.length && !"".equals(params[1])){
			    	updateTaskNameList.add(param);
			    }
			    
			    if(insertFlag){
			    	insertList.add(param);
			    }
			}
		}
		
		for (String param : insertList) {
		    String[] params = param.split(":");
		    _taskDesc = "";
		    String _programId = params[0];
		    // The program's name is the default task name, and a third part overrides it. A
		    // non-numeric program id throws NumberFormatException.
		    _taskName = iTlTaskDAL.queryProgramNameById(Integer.parseInt(_programId));

		    if (1 == params.length) {
		    	_taskId = "";
		    } else if (2 == params.length){
		    	_taskId = params[1];
		    }else if (3 == params.length){
		    	_taskId = params[1];
		    	_taskName = params[2];
		    }else if (4 == params.length){
		    	_taskId = params[1];
		    	_taskName = params[2];
		    	_taskDesc = params[3];
		    }
		    
		    // A new task is saved and its generated id is used for the option item. An existing id
		    // with a non-empty name is reloaded and moved to this program and name.
		    if("".equals(_taskId)){
		    	TlTask task = new TlTask();
		    	task.setNumprogramid(Integer.parseInt(_programId));
		    	task.setVc2taskname(_taskName);
		    	if(!_taskDesc.equals("")){
		    		task.setVc2taskdesc(_taskDesc);
		    	}
		    	
		    	_taskId = String.valueOf(iTlTaskDAL.save(task)); 
		    }else if(!"".equals(_taskName)){
		    	TlTask task = (TlTask) iTlTaskDAL.queryByID(TlTask.class, Integer.parseInt(_taskId));
		    	task.setNumprogramid(Integer.parseInt(_programId));
		    	task.setVc2taskname(_taskName);
		    	iTlTaskDAL.update(task);
		    }
		    
		    // 获取optid
			int numoptid = Integer.parseInt(getOptIdByTaskId(numtaskId));

			// 保存配置
			TlTaskOptItem item = new TlTaskOptItem();
			// Each inserted entry gets one option item on the node's option record, with the task
			// id as its value and the program id as its name.
			item.setNumoptid(numoptid);
			item.setNumtypeid(1);
			item.setVc2key(MODULE_LIST);
			item.setVc2value(_taskId);
			item.setVc2name(_programId);
			iTlTaskDAL.save(item);
		}
		
		for (String param : updateTaskNameList) {
			String[] params = param.split(":");
			// Only three-part entries are added to this list, so this check always passes here.
			if(3 == params.length){
				_taskId = params[1];
				_taskName = params[2];
			}
	    	TlTask task = (TlTask) iTlTaskDAL.queryByID(TlTask.class, Integer.parseInt(_taskId));
	    	task.setVc2taskname(_taskName);
	    	iTlTaskDAL.update(task);
		}
		
		// 删除不再选中的任务
		for (Object obj : taskIdList) {
			@SuppressWarnings("unchecked")
			Map<String, Object> record= (HashMap<String, Object>) obj;
		    int _numitemid = Integer.parseInt(String.valueOf(record.get("ITEMID")));
		    int _numtaskid = Integer.parseInt(String.valueOf(record.get("TASKID")));
		    // The dropped task's items are removed first. Then a TlTaskOptItem holding only the
		    // stored ITEMID is passed to delete.
		    iTlTaskDAL.deleteTaskItemByTaskId(_numtaskid);
		    TlTaskOptItem optItem = new TlTaskOptItem();
		    optItem.setNumitemid(_numitemid);
		    iTlTaskDAL.delete(optItem);
		}
		
		// Returns 1 whenever no step throws, however many rows were changed.
		return 1;
	}
	
	public String queryProgramID() throws Exception {
		return iTlTaskDAL.queryProgramID();
	}

}
