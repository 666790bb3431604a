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
     * @param vc2content
     * @param start
     * @param limit
     * @param datstart
     * @param datend
     * @param numopertypeid
     * @param username
     * 
     * @return
     */
    public Page query(String vc2content, Integer start, Integer limit, String datstart, String datend, String numopertypeid, String username);

    /**
     * 保存系统日志
     * 
     * @param operationTypeKey
     * @param operationKey
     * @param detail
     * @param ip
     * @param userName
     * @param userId
     */
    public void save(String operationTypeKey, String operationKey, String detail, String ip, String userName, Integer userId) throws Exception;

    /**
     * 保存系统日志
     * 
     * @param detail
     * @param ip
     * @param userName
     * @param userId
     * 
     * @throws Exception
     */
    public void save(String detail, String ip, String userName, Integer userId) throws Exception;
}
