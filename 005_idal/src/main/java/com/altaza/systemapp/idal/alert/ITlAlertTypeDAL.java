/*
 * Declares a single write for alert types that either inserts or updates the given TlAlertType.
 */
package com.altaza.systemapp.idal.alert;

import com.altaza.common.base.IBaseDAL;
import com.altaza.systemapp.model.alert.TlAlertType;

public interface ITlAlertTypeDAL extends IBaseDAL {
	public void insertOrUpdate(TlAlertType alertType) throws Exception;
}
