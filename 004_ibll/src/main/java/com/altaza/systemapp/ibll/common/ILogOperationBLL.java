package com.altaza.systemapp.ibll.common;

import com.altaza.common.common.model.Page;

/**
 * 系统日志操作业务类接口。
 * 
 * 
 */
public interface ILogOperationBLL extends com.altaza.common.base.IBaseBLL {
    /**
     * 分页查询系统日志
     * 
     * @param viewerUserID
     * @param pageIndex
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param module
     * @param keyword
     * 
     * @return
     */
    public Page query(String viewerUserID, Integer pageIndex, Integer pageSize, String startTime, String endTime, String module, String keyword);

    /**
     * 保存系统日志
     * 
     * @param moduleID
     * @param operateType
     * @param description
     * @param ip
     * @param viewerUserID
     * @param status
     */
    public void save(String moduleID, String operateType, String description, String ip, String viewerUserID, Integer status) throws Exception;

    /**
     * 保存系统日志
     * 
     * @param moduleID
     * @param operateType
     * @param description
     * @param status
     * 
     * @throws Exception
     */
    public void save(String moduleID, String operateType, String description, Integer status) throws Exception;
}
