/*
 * Declares data access for system config nodes: a paged search, plus untyped lists of nodes by
 * industry and of gateways by node id.
 */
package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Description: TL_SystemConfig_Node 接口
 */
public interface ITlSystemconfigNodeDAL extends IBaseDAL {

    /**
     * Filters arrive as untyped varargs; start and limit select the page.
     */
    Page queryConfigNodeListByArgs(Long start, Long limit, Object... args) throws Exception;

    List queryAllUsedNodeByIndustry(String industry) throws Exception;

    List queryGatewayByNodeId(String nodeId) throws Exception;

}
