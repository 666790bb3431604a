/*
 * Runs the deployment task queries, deletes and paged name search against statements held in its
 * SimpleSQL fields, binding method arguments by position through the inherited BaseDAL helpers
 * queryListByArgs, queryPageByArgs and executeUpdateByArgs. Many methods return the helper's
 * result unchanged. The rest read result rows as maps keyed by upper-case column names: they take
 * the first row's value, collect one column from every row, or filter rows by TASKID. Three
 * methods catch and log failures and return null or an empty string; elsewhere exceptions
 * propagate to the caller.
 */
package com.altaza.systemapp.dal.deployment;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.deployment.ITlTaskDAL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title: 部署管理模块，记录向各个节点部署周期的DAL类
 */
public class TlTaskDAL extends BaseDAL implements ITlTaskDAL
{
	private static final long serialVersionUID = -3156707330618521365L;
	/**
	 * Shared by the catch blocks in queryProgramID, queryNetUnitIds and queryProgramNameById; it
	 * is registered under BaseDAL's class name, so its messages appear in that logger category.
	 */
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	/**
	 * Each SimpleSQL field holds one statement and stays null until its setter is called; every
	 * query method hands its field straight to a BaseDAL helper, so the matching setter must run
	 * before the method is used.
	 */
	private SimpleSQL queryTaskItemByProIdAndTaskId;
	private SimpleSQL queryTaskListByProIdAndTaskId;
	private SimpleSQL queryTaskListByProId;
	private SimpleSQL getOptIdByTaskId;
	/**
	 * Read by both queryProgramID and queryNetUnitIds, so its rows must carry both NUMPROGRAMID
	 * and NUMTASKID columns for those two methods to return real values.
	 */
	private SimpleSQL retrieveUnitId;
	/**
	 * The only paged statement here; it goes to queryPageByArgs rather than queryListByArgs.
	 */
	private PageSQL4PartList queryTasksByName;
	private SimpleSQL deleteItemsByOptId;
	private SimpleSQL getModelIdByTaskId;
	private SimpleSQL deleteTaskItemByTaskId;
	private SimpleSQL queryProgramItem;
	private SimpleSQL queryProgramList;
	private SimpleSQL queryProgramNameById;

	public SimpleSQL getQueryTaskItemByProIdAndTaskId()
	{
		return queryTaskItemByProIdAndTaskId;
	}

	public void setQueryTaskItemByProIdAndTaskId(SimpleSQL queryTaskItemByProIdAndTaskId)
	{
		this.queryTaskItemByProIdAndTaskId = queryTaskItemByProIdAndTaskId;
	}

	public SimpleSQL getQueryTaskListByProIdAndTaskId()
	{
		return queryTaskListByProIdAndTaskId;
	}

	public void setQueryTaskListByProIdAndTaskId(SimpleSQL queryTaskListByProIdAndTaskId)
	{
		this.queryTaskListByProIdAndTaskId = queryTaskListByProIdAndTaskId;
	}
	
	public SimpleSQL getGetOptIdByTaskId() {
		return getOptIdByTaskId;
	}

	public void setGetOptIdByTaskId(SimpleSQL getOptIdByTaskId) {
		this.getOptIdByTaskId = getOptIdByTaskId;
	}
	
	public PageSQL4PartList getQueryTasksByName() {
		return queryTasksByName;
	}

	public void setQueryTasksByName(PageSQL4PartList queryTasksByName) {
		this.queryTasksByName = queryTasksByName;
	}
	
	public SimpleSQL getDeleteItemsByOptId() {
		return deleteItemsByOptId;
	}

	public void setDeleteItemsByOptId(SimpleSQL deleteItemsByOptId) {
		this.deleteItemsByOptId = deleteItemsByOptId;
	}

	public SimpleSQL getGetModelIdByTaskId() {
		return getModelIdByTaskId;
	}

	public void setGetModelIdByTaskId(SimpleSQL getModelIdByTaskId) {
		this.getModelIdByTaskId = getModelIdByTaskId;
	}

	public SimpleSQL getDeleteTaskItemByTaskId() {
		return deleteTaskItemByTaskId;
	}

	public void setDeleteTaskItemByTaskId(SimpleSQL deleteTaskItemByTaskId) {
		this.deleteTaskItemByTaskId = deleteTaskItemByTaskId;
	}

	public void setQueryTaskListByProId(SimpleSQL queryTaskListByProId)
	{
		this.queryTaskListByProId = queryTaskListByProId;
	}
	
	public SimpleSQL getQueryProgramItem() {
		return queryProgramItem;
	}

	public void setQueryProgramItem(SimpleSQL queryProgramItem) {
		this.queryProgramItem = queryProgramItem;
	}
	
	@Override
	public SimpleSQL getRetrieveUnitId() {
		return this.retrieveUnitId;
	}
	
	@Override
	public void setRetrieveUnitId(SimpleSQL retrieveUnitId) {
		this.retrieveUnitId = retrieveUnitId;
	}
	
	public SimpleSQL getQueryProgramList() {
		return queryProgramList;
	}

	public void setQueryProgramList(SimpleSQL queryProgramList) {
		this.queryProgramList = queryProgramList;
	}
	
	public SimpleSQL getQueryProgramNameById() {
		return queryProgramNameById;
	}

	public void setQueryProgramNameById(SimpleSQL queryProgramNameById) {
		this.queryProgramNameById = queryProgramNameById;
	}


	/**
	 * @Description: （根据部署单元名称，查询部署单元集合）分页查询时使用this.queryPageByArgs();方法，来查询分页对象。
	 * @param start
	 * @param limit
	 * @param taskName 
	 * @return
	 * @throws Exception
	 */
	@Override
	public Page queryTasksByName(Long start, Long limit, String taskName) throws Exception {
		// start and limit go to the paging helper as given, and taskName is the sole bind
		// argument, so the statement has one placeholder.
		return queryPageByArgs(queryTasksByName, start, limit, new Object[] { taskName });
	}
	
	/**
	 * @Description: 根据节点id查询node命令行参数
	 *               查询时参数：taskId
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<?> queryTaskItem(int taskId) throws Exception {
		return queryListByArgs(queryTaskItemByProIdAndTaskId, new Object[] {taskId});
	}

	/**
	 * @Description: 根据任务id和机组类型查询节点参数的相关信息
	 *               查询时的参数：taskId，programType
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<Object> queryTaskList(int taskId, int programType) throws Exception {
		return queryListByArgs(queryTaskListByProIdAndTaskId, new Object[] {taskId, programType});
	}
	
	/**
	 * @Description: 根据机组id和机组类型查询节点参数的相关信息
	 *               查询时的参数：programId，programType，programId
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<?> queryTaskListByProId(int programId, int programType) throws Exception {
		// Arguments bind by position, so the statement's three placeholders must appear in the
		// order programId, programType, programId.
		return queryListByArgs(queryTaskListByProId, new Object[] {programId, programType, programId});//需要传入的有：机组id，机组type，机组id
	}
	
	/**
	 * @Description: 根据配置id查询配置项集合
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<?> queryProgramItem(int programId) throws Exception {
		return queryListByArgs(queryProgramItem, new Object[] {programId});
	}
	
	/**
	 * @Description: 根据部署单元id查询集合
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<?> queryProgramList(int programId) throws Exception {
		return queryListByArgs(queryProgramList, new Object[] {programId});
	}
	

	/**
	 * @Title: 根据taskId获取optId
	 */
	public String getOptIdByTaskId(int taskId) throws Exception{
		// The statement may return several rows, but only the first is read and the loop exits at
		// once through the break.
		List<?> optIdList = queryListByArgs(getOptIdByTaskId, new Object[] {taskId});
		// Stays empty when the query returns no rows, so callers get an empty string rather than
		// null.
		String optId="";
		for(Iterator iterator = optIdList.iterator(); iterator.hasNext();){
			// Rows must be HashMap instances, or the cast throws ClassCastException.
			@SuppressWarnings("unchecked")
			Map<String, Object> opt = (HashMap<String, Object>)iterator.next();
			
			// String.valueOf on a missing or null column gives the text "null", not a null
			// reference; a row without NUMOPTID yields "null".
			optId = String.valueOf(opt.get("NUMOPTID"));
			break;
		}
		return optId;
	}

	/**
	 * @Title: 根据optId删除item
	 */
	public int deleteItemsByOptId(int optId) throws Exception{
		return executeUpdateByArgs(deleteItemsByOptId, new Object[] {optId});
	}
	
	/**
	 * @Description: 根据任务号查询modelId的集合
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<?> getModelIdByTaskId(int numtaskId) throws Exception {
		return queryListByArgs(getModelIdByTaskId, new Object[] {numtaskId});
	}
	
	/**
	 * @Title: 根据taskId删除itemTask
	 */
	public int deleteTaskItemByTaskId(int numtaskId) throws Exception{
		return executeUpdateByArgs(deleteTaskItemByTaskId, new Object[] {numtaskId});
	}
	 
	/**
	 * @Title: 获取第一条记录的部署单元id（NUMPROGRAMID），无记录时返回null
	 */
	public String queryProgramID() throws Exception {
		// Failures from the query are caught and logged here, so despite the throws clause this
		// method reports errors by returning null.
		try{
			List<?> result = queryListByArgs(retrieveUnitId, new Object[] {});
			for(Iterator iterator = result.iterator(); iterator.hasNext();){
				@SuppressWarnings("rawtypes")
				Map map = (Map<?,?>)iterator.next();
				// The row maps use upper-case column names, as the other lookups here assume.
				return String.valueOf(map.get("NUMPROGRAMID"));
			}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
			return null;
		}
		// Reached only when the query returns no rows.
		return null;
	}
	
	
	/**
	 * @Title: 获取所有单元id（NUMTASKID）
	 */
	public List<String> queryNetUnitIds() throws Exception {

		try{
			List<String> results = new ArrayList<String>();
			// Reuses the retrieveUnitId statement but reads NUMTASKID from every row; on failure
			// it returns null, not an empty list.
			List<?> result = queryListByArgs(retrieveUnitId, new Object[] {});
			for(Iterator iterator = result.iterator(); iterator.hasNext();){
				@SuppressWarnings("rawtypes")
				Map map = (Map<?,?>)iterator.next();
				// A row whose NUMTASKID is null adds the text "null" to the list rather than being
				// skipped.
				String id = String.valueOf(map.get("NUMTASKID"));
				results.add(id);
			}
			return results;
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
			return null;
		}
	}
	
	@Override
	public List<?> queryConfigItem(String id) throws Exception {
		return null;
	}
	
	/**
	 * @Title: 查询配置入库单元列表，只保留TASKID不为空的记录
	 */
	public List<? extends Object> querySelectedTaskList(String taskId, int programType) throws Exception {
		// Integer.parseInt throws NumberFormatException when taskId is null, empty or not a
		// decimal integer, before any query runs.
		return querySelectedTaskList(Integer.parseInt(taskId), programType);
	}
	
	public List<? extends Object> querySelectedTaskList(int taskId, int programType) throws Exception {
		List<Object> result = new ArrayList<Object>();
		// Reuses queryTaskList, so the rows come from the statement bound to taskId and
		// programType.
		List<Object> list = this.queryTaskList(taskId, programType);
		for(Object obj : list){
			@SuppressWarnings("unchecked")
			Map<String, Object> task = (Map<String, Object>)obj;
			Object taskIdValue = task.get("TASKID");
			// Converting with String.valueOf keeps non-string ids: a numeric TASKID of 0 becomes
			// "0" and its row is kept, while a null or empty TASKID drops the row.
			String curtaskId = taskIdValue == null ? null : String.valueOf(taskIdValue);
			if(curtaskId != null && !curtaskId.equals("")){
				result.add(obj);
			}
		}
		
		return result;
	}
	
	/**
	 * @Title: 根据programID得到部署单元名称
	 */
	public String queryProgramNameById(int programID) throws Exception {
		// Unlike queryProgramID, a failed query or an empty result yields an empty string rather
		// than null; only the first row's VC2PROGRAMNAME is read.
		try{
			List<?> result = queryListByArgs(queryProgramNameById, new Object[] {programID});
			for(Iterator iterator = result.iterator(); iterator.hasNext();){
				@SuppressWarnings("rawtypes")
				Map map = (Map<?,?>)iterator.next();
				return String.valueOf(map.get("VC2PROGRAMNAME"));
			}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
			return "";
		}
		return "";
	}	
	
}
