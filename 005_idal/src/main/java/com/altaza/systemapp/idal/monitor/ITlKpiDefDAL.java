/*
 * Exposes one parameterless query that returns TlKpiDef objects in a typed list.
 */
package com.altaza.systemapp.idal.monitor;

import com.altaza.common.base.IBaseDAL;
import com.altaza.systemapp.model.monitor.TlKpiDef;

import java.util.List;

public interface ITlKpiDefDAL extends IBaseDAL
{
	public List<TlKpiDef> queryKPIDef() throws Exception;
}
