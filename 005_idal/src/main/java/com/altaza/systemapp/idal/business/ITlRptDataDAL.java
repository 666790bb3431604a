package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;

import java.util.List;

/**
 * Description: TL_RPT_DATA 报表数据表接口
 */
public interface ITlRptDataDAL extends IBaseDAL {

    /**
     * Rows of one module, filtered by time, seqid and maxNum; results are untyped, so
     * callers must cast each element.
     */
    List<?> queryRptDataByNodeID(String moduleid, String time, String seqid, String maxNum) throws Exception;

    List<?> queryRptDataTotalCount(String moduleid, String time) throws Exception;

}
