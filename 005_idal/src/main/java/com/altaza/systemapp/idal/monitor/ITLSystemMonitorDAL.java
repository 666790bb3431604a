/*
 * A single query that returns rows as maps, selected by a type code and a node id.
 */
package com.altaza.systemapp.idal.monitor;

import com.altaza.common.base.IBaseDAL;

import java.util.List;
import java.util.Map;

public interface ITLSystemMonitorDAL extends IBaseDAL
{
	/* 根据类别(0:层级,1:网元,2:模块)查询相应的电信层级 */
	public List<Map<?,?>> getMonitorProgramByType(Integer type, Integer nodeId) throws Exception;
}
