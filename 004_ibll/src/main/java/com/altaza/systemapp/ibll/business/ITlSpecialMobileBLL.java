package com.altaza.systemapp.ibll.business;

import com.altaza.common.base.IBaseBLL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Extends the common IBaseBLL rather than the systemapp one used by the other interfaces here.
 */
public interface ITlSpecialMobileBLL extends IBaseBLL {

    /**
     * Finds the given mobiles already stored under service numSvcId.
     */
    public List<?> queryRepeatRecords(String numSvcId,String[]mobile) throws Exception ;

    /**
     * Pages by start row and limit.
     */
    public Page query(int start, int limit, Object... args) throws Exception;

    /**
     * Deletes by vc2Mobile string; batchDelete takes several mobiles at once.
     */
    public boolean delete(String vc2Mobile) throws Exception;

    /**
     * Each element of vc2mobiles names one record to delete.
     */
    public boolean batchDelete(String[] vc2mobiles) throws Exception;
    
    
    /**
     * Serialises the special mobile configuration to one string.
     */
    public String loadSpecialMobileConfig();
}
