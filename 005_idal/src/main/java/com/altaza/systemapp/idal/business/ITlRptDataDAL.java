package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

/**
 * Description: TL_RPT_DATA 报表数据表接口
 */
public interface ITlRptDataDAL extends IBaseDAL {

    /**
     * Rows for one node within the given date range, filtered by rptType; results are untyped, so
     * callers must cast each element.
     */
    List<?> queryRptDataByNodeID(String nodeID, String rptType, String dateFrom, String dateTo) throws Exception;

    List<?> queryRptDataTotalCount(String dateFrom, String dateTo) throws Exception;

}
