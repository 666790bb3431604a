package com.altaza.systemapp.ibll.business;

import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * 报表数据Service接口
 * 
 */
public interface ITlRptDataBLL extends IBaseBLL {
    /**
     * 根据节点id及数据类型，查询节点数据总共多少条
     * 
     * @param moduleid
     * @param time
     * @return
     * @throws Exception
     */
    public int queryRptDataTotalCount(String moduleid, String time) throws Exception;

    /**
     * 根据节点id分页查询节点数据
     * 
     * @param moduleid
     * @param time
     * @param seqid
     * @param maxNum
     * @return
     * @throws Exception
     */
    public List<?> queryRptDataByNodeID(String moduleid, String time, String seqid, String maxNum) throws Exception;

}
