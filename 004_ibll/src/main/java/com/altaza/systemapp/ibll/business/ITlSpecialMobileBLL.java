package com.altaza.systemapp.ibll.business;

import com.altaza.common.base.IBaseBLL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Extends the common IBaseBLL rather than the systemapp one used by the other interfaces here.
 */
public interface ITlSpecialMobileBLL extends IBaseBLL {

    /**
     * Finds rows in the named table that repeat on the given key columns.
     */
    public List<?> queryRepeatRecords(String table,String[]argsKey) throws Exception ;

    /**
     * Pages by explicit pageSize and pageNo instead of a time range.
     */
    public Page query(int pageSize, int pageNo, Object... args) throws Exception;

    /**
     * Deletes by name string; batchDelete takes several names at once.
     */
    public boolean delete(String name) throws Exception;

    /**
     * Each element of args names one record to delete.
     */
    public boolean batchDelete(String[] args) throws Exception;
    
    
    /**
     * Serialises the special mobile configuration to one string.
     */
    public String loadSpecialMobileConfig();
}
