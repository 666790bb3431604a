/*
 * Declares a paged operation-log search filtered by content, operation type id, user name and a
 * date range passed as strings.
 */
package com.altaza.systemapp.idal.common;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

/**
 * Description: 操作日志表 接口
 */
public interface ILogOperationDAL extends IBaseDAL {
    Page query(String vc2content, Integer start, Integer limit, String datstart, String datend,
               String numopertypeid, String username);
}
