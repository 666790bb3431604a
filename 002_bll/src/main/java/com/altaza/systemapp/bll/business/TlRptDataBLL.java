/*
 * Node status report business layer that forwards row queries to the TlRptDataDAO bean and reduces
 * the count query to a plain int.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.business.ITlRptDataBLL;
import com.altaza.systemapp.idal.business.ITlRptDataDAL;

import java.util.List;
import java.util.Map;

/**
 * 节点状态上报业务逻辑实现层
 *
 */
public class TlRptDataBLL extends BaseBLL implements ITlRptDataBLL {
	ITlRptDataDAL iTlRptDataDAL;
	@Override
	public void initalize() {
		iTlRptDataDAL = (ITlRptDataDAL) ctx.getBean("TlRptDataDAO") ;
		mainDAL = iTlRptDataDAL ;

	}
	@Override
	public List<?> queryRptDataByNodeID(String moduleid, String time,
			String seqid, String maxNum) throws Exception {
		return iTlRptDataDAL.queryRptDataByNodeID(moduleid, time, seqid, maxNum);
	}

	@Override
	public int queryRptDataTotalCount(String moduleid, String time)
			throws Exception {
		List list = iTlRptDataDAL.queryRptDataTotalCount(moduleid, time) ;
		if(list.size()>0){
			Map m =  (Map)list.get(0) ;
			// Reads the COUNT column of the first row; e.g. a row with COUNT 42 gives 42, an empty
			// list gives 0, and a non-numeric value throws NumberFormatException.
			return Integer.parseInt(m.get("COUNT").toString()) ;
		}else{
			return 0 ;
		}
		
	}
}
