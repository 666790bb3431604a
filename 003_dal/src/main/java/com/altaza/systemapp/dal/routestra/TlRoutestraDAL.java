/*
 * Data access for route strategies as a whole. Four list methods run argument-free queries and
 * then pass the rows through nullToBlank, which rewrites null column values to empty strings in
 * place. Deletes work by strategy id, or by product id with sub type, or through a pair of
 * statements whose counts are summed. All statements come in through setters and must be set
 * before the matching method runs.
 */
package com.altaza.systemapp.dal.routestra;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraDAL;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRoutestraDAL extends BaseDAL implements ITlRoutestraDAL {

	private static final long serialVersionUID = -5160342582516533832L;
	// 初始化日志
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	private SimpleSQL deleteByNumStraId;

	private SimpleSQL queryBaseForXML;
	private SimpleSQL queryAsForXML;
	private SimpleSQL queryBalanceForXML;
	
	private SimpleSQL deleteRoutestraByNumProductId;

	private SimpleSQL deleteRoutestraByProId1;
	
	private SimpleSQL deleteRoutestraByProId2;

	private SimpleSQL queryAllServiceCodes;
	
	public void setQueryAllServiceCodes(SimpleSQL queryAllServiceCodes) {
		this.queryAllServiceCodes = queryAllServiceCodes;
	}


	public void setDeleteRoutestraByNumProductId(
			SimpleSQL deleteRoutestraByNumProductId) {
		this.deleteRoutestraByNumProductId = deleteRoutestraByNumProductId;
	}

	public void setQueryBaseForXML(SimpleSQL queryBaseForXML) {
		this.queryBaseForXML = queryBaseForXML;
	}

	public void setQueryAsForXML(SimpleSQL queryAsForXML) {
		this.queryAsForXML = queryAsForXML;
	}

	public void setQueryBalanceForXML(SimpleSQL queryBalanceForXML) {
		this.queryBalanceForXML = queryBalanceForXML;
	}

	public void setDeleteByNumStraId(SimpleSQL deleteByNumStraId) {
		this.deleteByNumStraId = deleteByNumStraId;
	}

	public SimpleSQL getDeleteRoutestraByProId1() {
		return deleteRoutestraByProId1;
	}

	public void setDeleteRoutestraByProId1(SimpleSQL deleteRoutestraByProId1) {
		this.deleteRoutestraByProId1 = deleteRoutestraByProId1;
	}


	public SimpleSQL getDeleteRoutestraByProId2() {
		return deleteRoutestraByProId2;
	}

	public void setDeleteRoutestraByProId2(SimpleSQL deleteRoutestraByProId2) {
		this.deleteRoutestraByProId2 = deleteRoutestraByProId2;
	}

	public int deleteByNumStraId(int numstraId) throws Exception {
		return executeUpdateByArgs(deleteByNumStraId, new Object[] { numstraId });
	}

	/**
	 * The list the helper returned is handed back itself after its nulls are blanked, so no copy
	 * is made.
	 */
	public List<?> getRoutestraBaseXML() throws Exception {
		List<?> reValue = queryListByArgs(queryBaseForXML, new Object[]{});
		nullToBlank(reValue);
		return reValue;
	}
	public List<?> getRoutestraAsXML() throws Exception {
		List<?> reValue = queryListByArgs(queryAsForXML, new Object[]{});
		nullToBlank(reValue);
		return reValue;
	}
	
	public List<?> getAllServiceCodes() throws Exception {
		List reValue = queryListByArgs(queryAllServiceCodes, new Object[]{});
		nullToBlank(reValue);
		return reValue;
	}
	
	public List<?> getRoutestraBalanceXML() throws Exception {
		List<?> reValue = queryListByArgs(queryBalanceForXML, new Object[]{});
		nullToBlank(reValue);
		return reValue;
	}
	/**
	 * 按产品ID和类型删除路由策略
	 * 
	 * @param numProductId
	 * @param subType
	 * @return 影响行数
	 * @throws Exception
	 */
	public int deleteRoutestraByNumProductId(int numProductId, int subType) throws Exception {
		// Arguments bind in the order product id, then sub type, which must match the injected
		// statement's placeholders.
		return executeUpdateByArgs(deleteRoutestraByNumProductId, new Object[] { numProductId, subType });
	}
	/**
	 * 依次执行两条删除语句，返回影响行数之和
	 *
	 * @param tableName
	 * @param proId
	 * @return 影响行数之和
	 * @throws Exception
	 */
	public int deleteRoutestraByProId(String tableName, int proId)
			throws Exception {
		// Both statements receive the table name and product id as bound arguments, in that order.
		// The second statement runs only after the first returns.
		int res1 = executeUpdateByArgs(deleteRoutestraByProId1, new Object[] {
				tableName, proId });
		int res2 = executeUpdateByArgs(deleteRoutestraByProId2, new Object[] {
				tableName, proId });
		// For example, 3 rows removed by the first statement and 2 by the second return 5. If the
		// second statement throws, no count is returned even though the first has already run.
		return res1 + res2;
	}
	// 将结果中的null值替换为空字符串
	private final void nullToBlank(List<?> reValue) {
		// Each row is cast to a String-keyed map, so a row that is not a map raises
		// ClassCastException. Values are replaced through Map.Entry.setValue, which leaves the key
		// set unchanged while the iterator walks it.
		for (Object obj : reValue) {
			Map<String, Object> map = (Map<String, Object>) obj;
			Set<Map.Entry<String, Object>> set = map.entrySet();
			Iterator<Map.Entry<String, Object>> it = set.iterator();
			while (it.hasNext()) {
				Map.Entry<String, Object> entry = it.next();
				if (entry.getValue() == null) {
					entry.setValue("");
				}
			}
		}
	}



}
