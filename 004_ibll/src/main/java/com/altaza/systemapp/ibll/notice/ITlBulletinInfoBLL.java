package com.altaza.systemapp.ibll.notice;

import com.altaza.common.base.IBaseBLL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Bulletin contract on com.altaza.common.base.IBaseBLL. Paging takes primitive long, so it can never
 * be null. The by-id query receives its single argument as tableName.
 */
public interface ITlBulletinInfoBLL extends IBaseBLL {

    /**
     * 分页查询通告信息
     * 
     * @param start
     * @param limit
     * @param args
     * @return
     * @throws Exception
     */
    public Page queryAllTlbullentinInfo(long start, long limit, Object... args) throws Exception;

    /**
     * 根据Id查询通告信息
     * 
     * @return
     * @throws Exception
     */
    public List queryTlbullentinInfoById(String numseqId) throws Exception;

}
