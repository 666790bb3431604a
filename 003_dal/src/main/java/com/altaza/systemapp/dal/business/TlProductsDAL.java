/*
 * Product data access: paged and full listing, a lookup of service-code pairs on the same gateway
 * and instance, and a product-name availability check. Each method hands a setter-filled statement
 * object to the inherited list or page helper. checkProductName picks an insert-time or an
 * update-time statement depending on whether a product id is given. It then reads one count from
 * the first returned row.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlProductsDAL;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlProductsDAL extends BaseDAL  implements ITlProductsDAL {
	
	private static final long serialVersionUID = 7346177559848006267L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	private SimpleSQL queryAllSQL;
	private PageSQL4PartList queryByArgs;
	//判断同一网关和实例
	public SimpleSQL querySameGwAndInstOperatorSQL;
	//判断产品名称是否采用
	private SimpleSQL checkProductNameSQL;
	//判断产品名称是否采用，更新时
	private SimpleSQL checkProductNameUpdateSQL;
	
	public SimpleSQL getQueryAllSQL() {
		return queryAllSQL;
	}

	public void setQueryAllSQL(SimpleSQL queryAllSQL) {
		this.queryAllSQL = queryAllSQL;
	}

	public PageSQL4PartList getQueryByArgs() {
		return queryByArgs;
	}
	
	/**
	 * 判断同一网关和实例
	 * <br>
	 * 方法:setQuerySameGwAndInstOperatorSQL
	 * @param querySameGwAndInstOperatorSQL
	 */
	public void setQuerySameGwAndInstOperatorSQL(
			SimpleSQL querySameGwAndInstOperatorSQL) {
		this.querySameGwAndInstOperatorSQL = querySameGwAndInstOperatorSQL;
	}
	public void setQueryByArgs(PageSQL4PartList queryByArgs) {
		this.queryByArgs = queryByArgs;
	}
	
	public void setCheckProductNameSQL(SimpleSQL checkProductNameSQL) {
		this.checkProductNameSQL = checkProductNameSQL;
	}

	public void setCheckProductNameUpdateSQL(SimpleSQL checkProductNameUpdateSQL) {
		this.checkProductNameUpdateSQL = checkProductNameUpdateSQL;
	}

	/**
	 * <br>方法说明：分页查询产品信息
	 * <br>输入参数：start 起始记录 limit 记录数 args 查询参数
	 * <br>返回类型：Page
	 */
	public Page queryByArgs(Long start, Long limit, Object[] args)
			throws Exception {
		return this.queryPageByArgs(queryByArgs, start, limit, args);
	}

	/**
	 * <br>方法说明：查询全部产品信息<br>输入参数：无<br>
	 * 返回类型：List
	 */
	public List<?> queryAll() throws Exception {
		return queryListByArgs(getQueryAllSQL());
	}
	
	/**
	 *<br>方法说明:查询是否同一通道实例不同业务 
	 *<br>输入参数:主服务代码Id 从服务代码Id
	 *<br>返回类型:List
	 */
	public List querySameGwAndInstOperator(String numSvcId,String selectSvcId) throws Exception{
		// The two service-code ids bind in the order main id, then selected id.
		return queryListByArgs(querySameGwAndInstOperatorSQL,numSvcId,selectSvcId);
	}
	/**
	 * 判断产品名称是否采用
	 * @param vc2name 采用的产品名称
	 * @param numproductid 产品ID
	 * @return 返回true或false
	 */
	public boolean checkProductName(String vc2name,Integer numproductid) throws Exception{
		// Holds the count read from the result; it stays zero when no rows come back, and the name
		// then counts as free.
		int reNumbers=0;
		List list = null;
		// A null id means a new product, so only the name is bound; with an id, the update
		// statement binds the name, then the id.
		if(numproductid==null){
		    list = queryListByArgs(checkProductNameSQL, vc2name);
		}else{
		    list = queryListByArgs(checkProductNameUpdateSQL, vc2name,numproductid);
		}
		// Only the first row is read, and each column value is parsed as an int with the last one
		// visited kept, so the row should hold one numeric column. For a row {CNT=2}, reNumbers
		// becomes 2 and the method returns false; a non-numeric value makes parseInt throw
		// NumberFormatException.
		if(list.size()>0){
	    	Map _map=(Map)list.get(0);
	        Iterator _it=_map.entrySet().iterator();
	        while(_it.hasNext()){
	            Map.Entry entry=(Map.Entry)_it.next();
	            reNumbers=Integer.parseInt(entry.getValue().toString());
		     }
	    }
		// Any positive count means the name is already in use: false signals taken, true signals
		// available.
		if(reNumbers>0){
			return false;
		}
		return true;
	}

}
