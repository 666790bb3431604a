/*
 * Service node configuration queries: a paged node list, the nodes in use for an industry, and the
 * gateways for a node id. The paged query uses a PageSQL4PartList supplied by its setter. The
 * other two take SQL strings, wrap each in a new SimpleSQL on every call, and bind a single string
 * argument. Each string must be set before its method is called.
 */
package com.altaza.systemapp.dal.business;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.business.ITlSystemconfigNodeDAL;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TlSystemconfigNodeDAL  extends BaseDAL  implements ITlSystemconfigNodeDAL {
	
	protected static final Log logger=LogFactory.getLog(BaseDAL.class);
	
	private PageSQL4PartList queryConfigNodeList;
	
	private String queryallusednode;
	
	private String querygatewaybynodeid;

	public String getQuerygatewaybynodeid() {
		return querygatewaybynodeid;
	}

	public void setQuerygatewaybynodeid(String querygatewaybynodeid) {
		this.querygatewaybynodeid = querygatewaybynodeid;
	}

	public String getQueryallusednode() {
		return queryallusednode;
	}

	public void setQueryallusednode(String queryallusednode) {
		this.queryallusednode = queryallusednode;
	}

	public PageSQL4PartList getQueryConfigNodeList() {
		return queryConfigNodeList;
	}

	public void setQueryConfigNodeList(PageSQL4PartList queryConfigNodeList) {
		this.queryConfigNodeList = queryConfigNodeList;
	}
  
	/**
	 * 分页查询业务对应的业务服务节点全部信息
	 */
	public Page queryConfigNodeListByArgs(Long start, Long limit, Object...args) throws Exception {
		
		// start, limit and the varargs pass to the inherited paging helper unchanged.
		return queryPageByArgs(this.queryConfigNodeList, start, limit, args);
	}

	/**
	 * 通过所在行业查询该行业下所有的节点
	 */
	public List queryAllUsedNodeByIndustry(String industry) throws Exception {
		
		// The industry string is the statement's only bound value.
		return this.queryListByArgs(new SimpleSQL(this.queryallusednode), industry);
	}

	/**
	 * 通过正在使用的节点ID查询网关数据
	 */
	public List queryGatewayByNodeId(String nodeid) throws Exception {
	
		// The node id is bound as a string, the statement's only parameter.
		return this.queryListByArgs(new SimpleSQL(this.querygatewaybynodeid), nodeid);
	}
	
	
	
}
