/*
 * Declares a deployment DAL with no statements or methods of its own, so all it offers comes from
 * BaseDAL.
 */
package com.altaza.systemapp.dal.deployment;

import com.altaza.common.base.BaseDAL;
import com.altaza.systemapp.idal.deployment.ITlTaskOptDAL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title: 部署管理模块，记录发送配置信息的DAL类
 */
public class TlTaskOptDAL extends BaseDAL implements ITlTaskOptDAL
{
	private static final long serialVersionUID = 9206190402990924115L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);

}
