/*
 * Data access for route-strategy rows, offering two lookups by product id and a delete by strategy
 * id. Each method binds its single int argument into a SQL statement injected through a setter. It
 * then runs that statement through the inherited BaseDAL list or update helper, so each setter
 * must be called before the matching method.
 */
package com.altaza.systemapp.dal.routestra;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraAsDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRoutestraAsDAL extends BaseDAL implements
		ITlRoutestraAsDAL {
	
	private static final long serialVersionUID = 8240888408754599021L;
	// 初始化日志
		protected static final Logger logger = LoggerFactory
				.getLogger(BaseDAL.class);
		
		private SimpleSQL deleteByNumStraId;
		
		private SimpleSQL queryRoutestra;
		
		public void setQueryRoutestraAsByProdId(SimpleSQL queryRoutestraAsByProdId) {
			this.queryRoutestraAsByProdId = queryRoutestraAsByProdId;
		}

		public void setQueryRoutestra(SimpleSQL queryRoutestra) {
			this.queryRoutestra = queryRoutestra;
		}

		private SimpleSQL queryRoutestraAsByProdId;
		
		public void setDeleteByNumStraId(SimpleSQL deleteByNumStraId) {
			this.deleteByNumStraId = deleteByNumStraId;
		}
	 public List<?> queryRoutestraAsByProdId(int numprodid)throws Exception
	 {

		 return queryListByArgs(queryRoutestraAsByProdId,new Object[]{numprodid});
	 }
	 
	 /**
	  * Returns whatever count the inherited update helper reports for the injected delete
	  * statement.
	  */
	 public int deleteByNumStraId(int numstraId)throws Exception
	 {
		 return executeUpdateByArgs(deleteByNumStraId,new Object[]{numstraId});
	 }

	public List<?> queryRoutestra(int numprodid)throws Exception
	{		 
		 return queryListByArgs(queryRoutestra,new Object[]{numprodid});
	}
}
