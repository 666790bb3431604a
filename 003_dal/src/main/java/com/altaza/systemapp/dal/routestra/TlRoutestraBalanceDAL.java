/*
 * Data access for route-strategy balance rows. Two list queries tag every returned row map with an
 * "ischecked" flag. The plain store listing sets the flag false on each row, while the update
 * variant sets it from whether the row carries a NUMID value, so the caller gets rows carrying a
 * selection state. The other methods delete by strategy id or list by product id, each using a
 * statement injected through its setter.
 */
package com.altaza.systemapp.dal.routestra;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraBalanceDAL;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRoutestraBalanceDAL extends BaseDAL implements
		ITlRoutestraBalanceDAL {
	
	private static final long serialVersionUID = -4240884072570376822L;
	// 初始化日志
		protected static final Logger logger = LoggerFactory
				.getLogger(BaseDAL.class);
		
		private SimpleSQL deleteByNumStraId;
		
		private SimpleSQL queryRoutestra;
		
		private SimpleSQL queryRoutestraBalanceStore;


		private SimpleSQL queryRoutestraBalanceStoreForUpdate;


		public void setQueryRoutestraBalanceStoreForUpdate(
				SimpleSQL queryRoutestraBalanceStoreForUpdate) {
			this.queryRoutestraBalanceStoreForUpdate = queryRoutestraBalanceStoreForUpdate;
		}

		public void setQueryRoutestraBalanceStore(
				SimpleSQL queryRoutestraBalanceStore) {
			this.queryRoutestraBalanceStore = queryRoutestraBalanceStore;
		}

		public void setQueryRoutestra(SimpleSQL queryRoutestra) {
			this.queryRoutestra = queryRoutestra;
		}

		public void setDeleteByNumStraId(SimpleSQL deleteByNumStraId) {
			this.deleteByNumStraId = deleteByNumStraId;
		}

		public List<?> queryRoutestraBalanceStore()throws Exception
		{
			 // The query runs with no arguments. Every row is then cast to a map and written to,
			 // so the helper must return map rows that accept put.
			 List<?> list= queryListByArgs(queryRoutestraBalanceStore,new Object[]{});
			 for(int i=0;i<list.size();i++)
			 {
				Map<Object,Object> record=(Map<Object,Object>)list.get(i);
				record.put("ischecked",false);
			 }
			 return list;
		}
		@SuppressWarnings("unchecked")
	    public List<?> queryRoutestraBalanceStoreForUpdate(int numstraid,int numprodid)throws Exception
	    {
	    	 List<?> list= queryListByArgs(queryRoutestraBalanceStoreForUpdate,new Object[]{numstraid,numprodid});

			 for (Object obj : list) {
				 Map<String, Object> record=(Map<String, Object>)obj;
				 // A row without a NUMID counts as unselected. For example, a row with NUMID 12
				 // gets ischecked true, and a row whose NUMID is null gets false.
				 if( record.get("NUMID")==null){
					 record.put("ischecked",false);
				 }else{
					 record.put("ischecked",true);
				 }
			 }
			 
	        return list; 
	    }  


		public int deleteByNumStraId(int numstraId)throws Exception
		{
			return executeUpdateByArgs(deleteByNumStraId,new Object[]{numstraId});
		}
		
		public List<?> queryRoutestra(int numprodid)throws Exception
		{		 
			 return queryListByArgs(queryRoutestra,new Object[]{numprodid});
		}
}
