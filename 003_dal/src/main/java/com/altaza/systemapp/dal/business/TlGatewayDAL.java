/*
 * Gateway and gateway-configuration data access on BaseDAL. SQL templates are injected through
 * setters. Methods that take ids fill their templates with formatString after toIdLiteral has
 * reduced each id to a plain number literal, while queryAll formats page bounds into a copied
 * PageSQL. insertByGateWayID replaces configuration items one by one: existRecord looks up any
 * existing row, that row is deleted by id, and a new TlGatewayConfig is saved. queryAllGateWay and
 * queryAllGateWayConf log failures and return an empty list, and deleteGatewayConfigByGWID returns
 * false on failure.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SQLType;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlGatewayDAL;
import com.altaza.systemapp.model.business.TlGateway;
import com.altaza.systemapp.model.business.TlGatewayConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通道DAL
 * 
 * 
 */
public class TlGatewayDAL extends BaseDAL implements ITlGatewayDAL {

	private static final long serialVersionUID = 4496523991870233190L;
	/**
	 * Unlike the other DALs, this one logs under its own class name.
	 */
	protected final static Logger logger = LoggerFactory
			.getLogger(TlGatewayDAL.class);

    private SimpleSQL querySome;

	/**
	 * Page query template; queryAll formats its bounds into a copy.
	 */
	private PageSQL queryAllSQL;// 通道信息分页查询
	
	/**
	 * Page query whose parameters are filled from the args of queryByKey.
	 */
	private PageSQL4PartList queryByKEYSQL;
	
	/**
	 * These string templates are either run as-is (the type, config and list queries) or first
	 * filled with ids by formatString (the item, per-gateway and delete queries).
	 */
	private String queryAllGateWayTypeSQL ;
	
	private SimpleSQL queryAllGateWaySQL;
	
	private String queryAllGateWayConfSQL;
	
	private String queryGateWayItemByTypeIDAndGatewayIDSQL;
	
	private String queryAllGateWayListSQL ;
	
	private String queryBynumgwidSQL;
	
	private String deleteGatewayConfigByGWIDSQL;

	public SimpleSQL getQuerySome() {
		return querySome;
	}

	public void setQuerySome(SimpleSQL querySome) {
		this.querySome = querySome;
	}

	public String getQueryAllGateWayListSQL() {
		return queryAllGateWayListSQL;
	}

	public void setQueryAllGateWayListSQL(String queryAllGateWayListSQL) {
		this.queryAllGateWayListSQL = queryAllGateWayListSQL;
	}

	public String getQueryGateWayItemByTypeIDAndGatewayIDSQL() {
		return queryGateWayItemByTypeIDAndGatewayIDSQL;
	}

	public void setQueryGateWayItemByTypeIDAndGatewayIDSQL(
			String queryGateWayItemByTypeIDAndGatewayIDSQL) {
		this.queryGateWayItemByTypeIDAndGatewayIDSQL = queryGateWayItemByTypeIDAndGatewayIDSQL;
	}

	public String getQueryBynumgwidSQL() {
		return queryBynumgwidSQL;
	}

	public void setQueryBynumgwidSQL(String queryBynumgwidSQL) {
		this.queryBynumgwidSQL = queryBynumgwidSQL;
	}

	public String getQueryAllGateWayConfSQL() {
		return queryAllGateWayConfSQL;
	}

	public void setQueryAllGateWayConfSQL(String queryAllGateWayConfSQL) {
		this.queryAllGateWayConfSQL = queryAllGateWayConfSQL;
	}

	public SimpleSQL getQueryAllGateWaySQL() {
		return queryAllGateWaySQL;
	}

	public void setQueryAllGateWaySQL(SimpleSQL queryAllGateWaySQL) {
		this.queryAllGateWaySQL = queryAllGateWaySQL;
	}

	public String getQueryAllGateWayTypeSQL() {
		return queryAllGateWayTypeSQL;
	}

	public void setQueryAllGateWayTypeSQL(String queryAllGateWayTypeSQL) {
		this.queryAllGateWayTypeSQL = queryAllGateWayTypeSQL;
	}



	public PageSQL getQueryAllSQL() {
		return queryAllSQL;
	}

	public void setQueryAllSQL(PageSQL queryAllSQLs) {
		queryAllSQL = queryAllSQLs;
	}

	public PageSQL4PartList getQueryByKEYSQL() {
		return queryByKEYSQL;
	}

	public void setQueryByKEYSQL(PageSQL4PartList queryByKEYSQL) {
		this.queryByKEYSQL = queryByKEYSQL;
	}

	
	public String getDeleteGatewayConfigByGWIDSQL() {
		return deleteGatewayConfigByGWIDSQL;
	}

	public void setDeleteGatewayConfigByGWIDSQL(String deleteGatewayConfigByGWIDSQL) {
		this.deleteGatewayConfigByGWIDSQL = deleteGatewayConfigByGWIDSQL;
	}

	/**
	 * 通道信息分页列表
	 * 
	 * @param start
	 * @param limit
	 * @throws Exception
	 */

	public Page queryByKey(Long start, Long limit , Object[] args) throws Exception {
		  // start, limit and args are passed to the page helper unchanged.
		  return queryPageByArgs(queryByKEYSQL, start, limit,args);
	}

	@Override
	public Page queryAll(Long start, Long limit) throws Exception {
		// The bounds go into a copy of the template, so that every call finds its placeholders.
		// Example: start 20, limit 10 gives the bounds 20 and 30.
		PageSQL pageSQL = new PageSQL();
		// The count SQL is shared with the template by reference, and only the page SQL is
		// formatted into the copy.
		pageSQL.countSQL = queryAllSQL.countSQL;
		pageSQL.pageSQL = formatString(queryAllSQL.pageSQL, new Object[] {
				start, start + limit });
		// The third argument is the end bound start + limit, not limit itself. A null start or
		// limit throws NullPointerException on unboxing.
		return query(pageSQL, start, start + limit);
	}
	/**
	 * 获取通道类型列表
	 * 
	 * @return List<?>
	 */
	public List<?> queryAllGateWayType() throws Exception{
		// The template runs as plain SQL with no arguments.
		return query(queryAllGateWayTypeSQL,SQLType.SQL);
	}
	/**
	 * 获取所有通道列表
	 * 
	 * @return List<TlGateway>
	 */
	public List<TlGateway> queryAllGateWay() {
		List<TlGateway> _list = new ArrayList<TlGateway>();
		try {
			// If the query throws, _list keeps the empty list created above, so a failure yields
			// an empty list rather than null.
			_list = queryListByArgs(queryAllGateWaySQL);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.toString(), e);
		}

		return _list;

	}
	
	/**
	 * 获取所有配置列表
	 * 
	 * @return List<Map<String, String>>
	 */
	public List<Map<String, String>> queryAllGateWayConf() {
		List<Map<String, String>> _list = new ArrayList<Map<String, String>>();
		try {
			// On failure, the stack trace is printed and logged, and the empty list created above
			// is returned.
			_list = query(queryAllGateWayConfSQL,SQLType.SQL);
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.toString(), ex);
		}

		return _list;

	}
	/**
	 * 根据TypeID获取到所有配置Key列表
	 * 
	 * @param typeid
	 * @param gw
	 * @return List<?>
	 */
	public List<?> queryByTypeID(String typeid ,String gw) throws Exception {
		// Both ids pass through toIdLiteral first, so "07" becomes 7 and "abc" throws
		// NumberFormatException before any SQL runs. A null or blank id is inserted as given.
		String sql = formatString(queryGateWayItemByTypeIDAndGatewayIDSQL,new Object[]{toIdLiteral(typeid),toIdLiteral(gw)});
		return query(sql,SQLType.SQL);
	}
	/**
	 * 更新通道配置信息
	 * @param numgwid
	 * @param cfg
	 * @throws Exception 
	 */
	@Override
	public boolean insertByGateWayID(String numgwid,Map<String,String> cfg)
			throws Exception {
        // result stays true when cfg is empty, so an empty map counts as success.
        boolean result = true;
        Set<Entry<String, String>> set = cfg.entrySet();
        for (Iterator<Entry<String, String>> it = set.iterator(); it.hasNext();) {
			Entry<String, String> entry = it.next();
			String key = entry.getKey();
			String value = entry.getValue();
			// Returns the NUMCONFIGID of an existing row for this gateway and item, or null when
			// there is none.
			String id = existRecord(numgwid, key);
			if(id!=null)
				delete(queryByID(TlGatewayConfig.class, Integer.parseInt(id)));
			TlGatewayConfig tmp = new TlGatewayConfig();
			// parseInt does not trim, so " 5" gets past toIdLiteral in existRecord but throws
			// NumberFormatException here.
			tmp.setNumgwid(Integer.parseInt(numgwid));
			tmp.setVc2item(key);
			tmp.setVc2value(value);
			// save's result is cast to Integer. A value of 0 or less stops the loop and returns
			// false, and items already saved are not rolled back here.
			Integer nn = (Integer)save(tmp);
			result = nn>0;
			if(!result)
				return result;
		}

		
		return result;
	}

	/**
	 * 根据网关ID获取配置列表
	 * @param numgwid 网关ID
	 * @throws Exception 
	 */
	@Override
	public List<?> queryGateWayConfig(String numgwid) throws Exception {
		// The gateway id is reduced to a number literal first, for example " 12 " becomes 12.
		String sql = formatString(queryBynumgwidSQL, new Object[] {toIdLiteral(numgwid)});
		return query(sql,SQLType.SQL);
	}
	
	/**
	 * 判断网关id和配置项目是否存在
	 * @param numgwid
	 * @param vc2item
	 * @throws Exception 
	 */
	
	@Override
	public String existRecord(String numgwid,String vc2item) throws Exception {
		String checkExistRecordTemplate = "select NUMCONFIGID from TL_GATEWAY_CONFIG where NUMGWID = {0} and VC2ITEM = '{1}' ";
		// vc2item sits inside a quoted SQL literal, so its quotes are doubled
		String safeItem = vc2item == null ? null : vc2item.replace("'", "''");
		// The gateway id goes in unquoted after toIdLiteral, while the item goes inside the quoted
		// literal.
		String checkExistRecordSQL = formatString(checkExistRecordTemplate,new Object[]{toIdLiteral(numgwid),safeItem});
		List<?> id = query(checkExistRecordSQL,SQLType.SQL);
		// Only the first value of the first row is returned. For the single-column select above, a
		// row {NUMCONFIGID=42} yields "42".
		if(id.size()>0){
			for (Iterator<?> iterator = id.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				Map mm = (Map)object;	
				Set<Entry<String, String>> set = mm.entrySet();
				for (Iterator<Entry<String, String>> it = set.iterator(); it.hasNext();) {
					Entry<String, String> entry = (Entry<String, String>)it.next();
					Object tmp = entry.getValue();
					return tmp.toString();
				}
			}
		}
		// Reached when no row matches the gateway and item.
		return null;
	}

	/**
	 * 获取通道信息列表
	 * @throws Exception 
	 */
	@Override
	public List<?> queryAll() throws Exception {
		return query(queryAllGateWayListSQL,SQLType.SQL);
	}

	@Override
	public List<?> querySome(String vc2type) throws Exception {
		// The injected SimpleSQL receives vc2type as its only argument.
		return queryListByArgs(querySome, vc2type);
	}

	/**
	 * 删除通道配置的内容
	 * @param numGWId
	 */
	@Override
	public boolean deleteGatewayConfigByGWID(String numGWId) {
		try {
			String deleteSQL = formatString(deleteGatewayConfigByGWIDSQL, new Object[]{toIdLiteral(numGWId)});
			// Returns true only when at least one row was deleted, so a gateway with no config
			// rows reports false, the same as a failed delete.
			if(executeUpdate(deleteSQL,SQLType.SQL)>0){
				return true;
			}else{
				return false;
			}			
		} catch (Exception e) {
			logger.error(e.toString(),e);
			return false;
		}
	}

	/**
	 * 数字ID转为SQL文本,非数字时抛出NumberFormatException
	 * @param id
	 * @return String
	 */
	private static String toIdLiteral(String id) {
		// Null or blank ids are returned unchanged. Any other id is trimmed and parsed as a long,
		// so " 12 " becomes "12" and "12a" throws NumberFormatException.
		if (id == null || id.trim().length() == 0) {
			return id;
		}
		return String.valueOf(Long.parseLong(id.trim()));
	}

}
