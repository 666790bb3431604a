/*
 * Exposes one parameterless query that returns TlKpiValue objects in a typed list.
 */
package com.altaza.systemapp.idal.monitor;

import com.altaza.common.base.IBaseDAL;
import com.altaza.systemapp.model.monitor.TlKpiValue;

import java.util.List;

public interface ITlKpiValueDAL extends IBaseDAL
{
	public List<TlKpiValue> queryKPIValue() throws Exception;
}
