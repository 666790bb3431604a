package com.altaza.systemapp.ibll.business;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;
import java.util.Map;

/**
 * Business-layer contract for system config nodes. It extends the ibll.common IBaseBLL, not the
 * com.altaza.common.base one used by the log and bulletin interfaces. Paging takes boxed Long, so
 * null can be passed and implementations decide its handling.
 */
public interface ITlSystemconfigNodeBLL extends IBaseBLL {
    /**
     * 分页查询节点，并且此节点未被使用
     * 
     * @param start
     * @param limit
     * @param args
     * @return
     * @throws Exception
     */
    public Page queryConfigNodeListByArgs(Long start, Long limit, Object... args) throws Exception;

    /**
     * 此方法返回绑定到系统图上的配置xmlstr
     * 
     * @param numnodeId
     * @param numindustry
     * @return
     * @throws Exception
     */
    public String getSystemConfigXmlStr(String numnodeId, String numindustry) throws Exception;

    /**
     * 查询行业类型下已经使用的全部节点，需要返回节点名称，节点ID,父节点id,如果有
     * 
     * @param numindustry
     * @return
     * @throws Exception
     */
    public List queryAllUsedNodeByIndustry(String numindustry) throws Exception;

    public Map<String, Object> getFreeMarkerData(String numnodeId, String numcurrnodeid) throws Exception;

}
