/*
 * Declares data access for alert send log records: a paged query, an unpaged query and an update,
 * each taking its filter values as varargs.
 */
package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

public interface ITlAlertSendLogDAL extends IBaseDAL {
	
	public Page queryByTime(Long start, Long limit, Object...args) throws Exception;
	
	public List<?> queryByName(Object...args) throws Exception;
	
	public int executeUpdateByName(Object...args) throws Exception;
}
