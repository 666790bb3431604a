/*
 * Service-code data access: a paged listing, a per-gateway tally, permitted and non-permitted
 * lookups by product and optionally service type, service instances by code, a channel-area
 * delete, and a name-availability check. Most methods pass a setter-filled SimpleSQL and an
 * argument array to the inherited list helper. The delete instead formats a SQL string and runs it
 * directly. checkSvcNameUpdate picks a statement by whether an id is given and reads one count
 * from the first row.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SQLType;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlServicecodeDAL;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlServicecodeDAL extends BaseDAL  implements ITlServicecodeDAL {
	
	private static final long serialVersionUID = -6659723475212212238L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	private PageSQL4PartList queryByArgs;
	
	private SimpleSQL queryGatewayCount;
	
	private SimpleSQL queryPermitSC;
	
	private SimpleSQL queryNoPermitSC;
	
	private SimpleSQL queryPermitByProSvcSC;
	
	private SimpleSQL queryNoPermitByProSvcSC;
	private SimpleSQL querySvcInst;
	private String deleteChannelAreaByIDSQL ;
	//更新时判断服务代码名称是否采用
	private SimpleSQL checkSvcNameUpdateSQL;
	private SimpleSQL findServiceCodeNameSql;
	
	
	public String  getDeleteChannelAreaByIDSQL() {
		return deleteChannelAreaByIDSQL;
	}

	public void setDeleteChannelAreaByIDSQL(String deleteChannelAreaByIDSQL) {
		this.deleteChannelAreaByIDSQL = deleteChannelAreaByIDSQL;
	}

	public SimpleSQL getQuerySvcInst() {
		return querySvcInst;
	}

	public void setQuerySvcInst(SimpleSQL querySvcInst) {
		this.querySvcInst = querySvcInst;
	}

	public SimpleSQL getQueryPermitSC() {
		return queryPermitSC;
	}

	public void setQueryPermitSC(SimpleSQL queryPermitSC) {
		this.queryPermitSC = queryPermitSC;
	}

	public SimpleSQL getQueryNoPermitSC() {
		return queryNoPermitSC;
	}
	
	public void setCheckSvcNameUpdateSQL(SimpleSQL checkSvcNameUpdateSQL) {
		this.checkSvcNameUpdateSQL = checkSvcNameUpdateSQL;
	}

	public void setQueryNoPermitSC(SimpleSQL queryNoPermitSC) {
		this.queryNoPermitSC = queryNoPermitSC;
	}

	public SimpleSQL getQueryPermitByProSvcSC() {
		return queryPermitByProSvcSC;
	}

	public void setQueryPermitByProSvcSC(SimpleSQL queryPermitByProSvcSC) {
		this.queryPermitByProSvcSC = queryPermitByProSvcSC;
	}

	public SimpleSQL getQueryNoPermitByProSvcSC() {
		return queryNoPermitByProSvcSC;
	}

	public void setQueryNoPermitByProSvcSC(SimpleSQL queryNoPermitByProSvcSC) {
		this.queryNoPermitByProSvcSC = queryNoPermitByProSvcSC;
	}

	public PageSQL4PartList getQueryByArgs() {
		return queryByArgs;
	}

	public void setQueryByArgs(PageSQL4PartList queryByArgs) {
		this.queryByArgs = queryByArgs;
	}

	public SimpleSQL getQueryGatewayCount() {
		return queryGatewayCount;
	}

	public void setQueryGatewayCount(SimpleSQL queryGatewayCount) {
		this.queryGatewayCount = queryGatewayCount;
	}

	/**
	 * <br>方法说明：分页查询数据 <br>输入参数：start 起始记录 limit：记录数 args 查询参数 <br>返回类型：Page
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception {
		return this.queryPageByArgs(queryByArgs, start, limit, args);
	}

	/**
	 * <br>方法说明：通过网关ID查询服务代码条数 <br>输入参数：gatewayId <br>返回类型：记录条数
	 */
	public int getRecordCountByGateWay(int gatewayId) throws Exception {
		// The tally is the number of returned rows, so the statement must return one row per
		// service code.
		final List<?> records = queryListByArgs(queryGatewayCount, new Object[] { gatewayId });

		return records.size();
	}
	/**
	 * <br>方法说明：根据产品ID查询有权限服务代码
	 */
	public List<?> getPermitByProductId(Integer proId) throws Exception {
		// The product id is the only bound value; the non-permitted query below binds the same
		// single value.
		return queryListByArgs(queryPermitSC,new Object[]{proId});
	}

	/**
	 * <br>方法说明：查询无权限代码
	 */
	public List<?> getNoPermitByProductId(Integer proId) throws Exception {
		return queryListByArgs(queryNoPermitSC,new Object[]{proId});
	}

	/**
	 * <br>方法说明：查询有权限业务
	 */
	public List<?> getPermitByProductIdAndSvcType(Integer proId, Integer svcType) throws Exception {
		// Binds product id, then service type; the non-permitted variant below uses the same
		// order.
		return queryListByArgs(queryPermitByProSvcSC,new Object[]{proId,svcType});
	}

	/**
	 * <br>方法说明：查询无权限码号
	 */
	public List<?> getNoPermitByProductIdAndSvcType(Integer proId, Integer svcType) throws Exception {
		return queryListByArgs(queryNoPermitByProSvcSC,new Object[]{proId,svcType});
	}

	/**
	 * <br>方法说明：根据服务代码ID查询服务实例
	 */
	public List<?> getSvcInstBySvcId(int svcId) throws Exception {
		return queryListByArgs(querySvcInst,new Object[]{svcId});
	}

	@Override
	public boolean deleteChannelAreaByID(int id) throws Exception {
		// formatString puts the id into the SQL text, and executeUpdate runs it as plain SQL
		// rather than through a bound statement object. The result is true only when at least one
		// row was affected, so an id with no rows gives false.
		String sql = formatString(deleteChannelAreaByIDSQL, new Object[]{id});
		if(super.executeUpdate(sql, SQLType.SQL) > 0){
			return true;
		}
		
		return false;
	}
	
	public SimpleSQL getFindServiceCodeNameSql() {
		return findServiceCodeNameSql;
	}

	public void setFindServiceCodeNameSql(SimpleSQL findServiceCodeNameSql) {
		this.findServiceCodeNameSql = findServiceCodeNameSql;
	}
	/**
	 * 判断服务代码名称是否采用
	 * @param svcName 采用的服务代码名称
	 * @param svcId 服务代码ID
	 * @return 返回true或false
	 */
	public boolean checkSvcNameUpdate(String svcName,Integer svcId) throws Exception{
		int reNumbers=0;
		List list = null;
		// 新增或者更新
		if(svcId ==null){
			list = queryListByArgs(getFindServiceCodeNameSql(), svcName);	
		}else{
			list = queryListByArgs(checkSvcNameUpdateSQL, svcName,svcId);
		}
		// Only the first row is read, and the last column value visited is parsed as an int. For a
		// row {CNT=1}, reNumbers becomes 1 and the method returns false; no rows leaves 0 and
		// returns true.
		if(list.size()>0){
	    	Map _map=(Map)list.get(0);
	        Iterator _it=_map.entrySet().iterator();
	        while(_it.hasNext()){
	            Map.Entry entry=(Map.Entry)_it.next();
	            reNumbers=Integer.parseInt(entry.getValue().toString());
		     }
	    }
		// A positive count means the name is taken.
		if(reNumbers>0){
			return false;
		}
		return true;
	}
	
	
}
