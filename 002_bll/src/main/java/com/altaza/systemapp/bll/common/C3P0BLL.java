/*
 * Reports c3p0 connection-pool statistics as text. initalize binds the "C3P0DAO" bean as the DAL,
 * while getC3P0Info does not use it and instead reads the "dataSource" bean from the same context,
 * writing one label:value line per pool metric.
 */
package com.altaza.systemapp.bll.common;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.common.IC3P0BLL;
import com.altaza.systemapp.idal.common.IC3P0DAL;
import com.mchange.v2.c3p0.ComboPooledDataSource;

@SuppressWarnings("serial")
public class C3P0BLL extends BaseBLL implements IC3P0BLL
{

    IC3P0DAL iC3P0DAL;

    public void initalize()
    {
        iC3P0DAL = (IC3P0DAL) ctx.getBean("C3P0DAO");
        mainDAL = iC3P0DAL;
    }

    /**
     * @代码说明：c3p0连接池的详细信息
     * @return
     */
    @Override
    public String getC3P0Info() throws Exception
    {
        StringBuffer c3p0Info = new StringBuffer();
        // The cast requires the "dataSource" bean to be a ComboPooledDataSource; any other pool
        // class makes this method throw ClassCastException.
        ComboPooledDataSource ds = (ComboPooledDataSource) ctx.getBean("dataSource");
        // The text opens with a CRLF and every entry ends with one, so the report starts on a
        // fresh line when it is appended to other output.
        c3p0Info.append("\r\n");
        c3p0Info.append("getUser:" + String.valueOf(ds.getUser()) + "\r\n");
        c3p0Info.append("getAllUsers:" + String.valueOf(ds.getAllUsers().size()) + "\r\n");
        c3p0Info.append("getNumUserPools:" + String.valueOf(ds.getNumUserPools()) + "\r\n");
        c3p0Info.append("getMaxPoolSize:" + String.valueOf(ds.getMaxPoolSize()) + "\r\n");
        c3p0Info.append("getMinPoolSize:" + String.valueOf(ds.getMinPoolSize()) + "\r\n");
        c3p0Info.append("getNumConnections:" + String.valueOf(ds.getNumConnections()) + "\r\n");
        c3p0Info.append("getNumBusyConnections:" + String.valueOf(ds.getNumBusyConnections()) + "\r\n");
        c3p0Info.append("getNumIdleConnections:" + String.valueOf(ds.getNumIdleConnections()) + "\r\n");
        c3p0Info.append("getNumUnclosedOrphanedConnections:" + String.valueOf(ds.getNumUnclosedOrphanedConnections()) + "\r\n");
        return c3p0Info.toString();
    }
}
