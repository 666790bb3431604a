/* Replaces the missing framework: the business-logic contract of the log, bulletin and special-mobile BLLs. */
package com.altaza.common.base;

import java.io.Serializable;

public interface IBaseBLL {
	Serializable save(Object obj) throws Exception;

	boolean update(Object obj) throws Exception;

	boolean delete(Object obj) throws Exception;

	Object queryByID(Class<?> entityClass, Serializable id) throws Exception;
}
