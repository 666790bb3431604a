/*
 * Writes and reads operation log entries. initalize binds the "LogOperationDAO" bean. query hands
 * its text, paging, date-range, type and user filters to that DAL unchanged. save fills a
 * TlLogOperation and stores it, and the four-argument save delegates to the six-argument one.
 */
package com.altaza.systemapp.bll.common;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.TlLogOperation;
import com.altaza.systemapp.ibll.common.ILogOperationBLL;
import com.altaza.systemapp.idal.common.ILogOperationDAL;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogOperationBLL extends BaseBLL implements ILogOperationBLL
{
    static final Logger logger = LoggerFactory.getLogger(LogOperationBLL.class);

    private ILogOperationDAL logOperationDAL;

    @Override
    public void initalize()
    {
        logOperationDAL = (ILogOperationDAL) ctx.getBean("LogOperationDAO");
        mainDAL = logOperationDAL;
    }

    @Override
    public Page query(final String vc2content,
            final Integer start,
            final Integer limit,
            final String datstart,
            final String datend,
            final String numopertypeid,
            final String username)
    {
        return logOperationDAL.query(vc2content, start, limit, datstart, datend, numopertypeid, username);
    }

    @Override
    public void save(String operationTypeKey, String operationKey, String detail, String ip, String userName, Integer userId)
            throws Exception
    {
        TlLogOperation logOperation = new TlLogOperation();
        // The operation time comes from the server clock when save runs; callers cannot supply it.
        logOperation.setDatopertime(new Date());
        logOperation.setVc2operip(ip);
        // A null key (the four-argument overload below) saves the log without a type.
        logOperation.setNumopertypeid(operationTypeKey == null ? null : Integer.valueOf(operationTypeKey));
        // operationKey is stored as the operation name; the four-argument overload passes null
        // here as well.
        logOperation.setVc2bopername(operationKey);
        logOperation.setNumoperid(userId);
        logOperation.setVc2operename(userName);
        logOperation.setVc2operdetail(detail);
        // Any failure from the DAL reaches the caller, since save catches nothing. A non-numeric
        // operationTypeKey fails earlier, in Integer.valueOf, before anything is stored.
        logOperationDAL.save(logOperation);
    }

    @Override
    public void save(String detail, String ip, String userName, Integer userId) throws Exception
    {
        // Passes null as the operation type key: the log has no type.
        save(null, null, detail, ip, userName, userId);
    }
}
