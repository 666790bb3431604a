/*
 * Service layer for system parameter records. initalize binds the "TlCommonItemDAO" bean as both
 * the typed and the main DAL. queryByName, queryByTime and executeUpdateByName pass their
 * arguments to it unchanged, so filtering, paging and update rules all live in that DAL.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.deployment.ITlCommonItemBLL;
import com.altaza.systemapp.idal.deployment.ITlCommonItemDAL;

import java.util.List;

/**
 * <p>
 * 系统参数表(TL_COMMON_ITEM)管理类
 * </p>
 */
public class TlCommonItemBLL extends BaseBLL implements ITlCommonItemBLL
{
    /**
     * 系统参数表(TL_COMMON_ITEM)管理接口
     */
    ITlCommonItemDAL iTlCommonItemDAL;

    /**
     * Has to run before the three query methods; until it does, iTlCommonItemDAL is null and they
     * throw NullPointerException.
     */
    public void initalize()
    {
        iTlCommonItemDAL = (ITlCommonItemDAL) ctx.getBean("TlCommonItemDAO");
        mainDAL = iTlCommonItemDAL;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.altaza.common.base.BaseBLL#queryByName(java.lang.Object[])
     */
    @Override
    public List<?> queryByName(Object... args) throws Exception
    {
        return iTlCommonItemDAL.queryByName(args);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.altaza.common.base.BaseBLL#queryByTime(java.lang.Long, java.lang.Long,
     * java.lang.Object[])
     */
    @Override
    public Page queryByTime(Long start, Long limit, Object... args) throws Exception
    {
        // start and limit go through as Long objects with no checks here.
        return iTlCommonItemDAL.queryByTime(start, limit, args);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.altaza.common.base.BaseBLL#executeUpdateByName(java.lang.Object[])
     */
    @Override
    public int executeUpdateByName(Object... args) throws Exception
    {
        return iTlCommonItemDAL.executeUpdateByName(args);
    }
}
