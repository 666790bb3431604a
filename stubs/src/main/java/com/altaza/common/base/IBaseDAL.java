/* Replaces the missing framework: the data-access contract every DAL implements. */
package com.altaza.common.base;

import java.io.Serializable;

public interface IBaseDAL extends Serializable {
	void setSession(ISession session);

	Serializable save(Object obj) throws Exception;

	boolean update(Object obj) throws Exception;

	boolean delete(Object obj) throws Exception;

	Object queryByID(Class<?> entityClass, Serializable id) throws Exception;
}
