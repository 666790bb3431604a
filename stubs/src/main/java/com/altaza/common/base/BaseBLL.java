/*
 * Replaces the missing framework: the base of every BLL. ctx is the program's one Spring context;
 * initalize() (run by Spring as each BLL bean's init method) sets mainDAL, to which the CRUD
 * operations are handed.
 */
package com.altaza.common.base;

import com.altaza.common.common.util.AppContextHelp;

import java.io.Serializable;

import org.springframework.context.ApplicationContext;

public abstract class BaseBLL implements IBaseBLL, Serializable {
	private static final long serialVersionUID = 1L;

	protected static ApplicationContext ctx = AppContextHelp.getContext();
	protected IBaseDAL mainDAL;
	protected ISession iSession = HibernateSession.INSTANCE;

	public abstract void initalize() throws Exception;

	public ISession getiSession() {
		return iSession;
	}

	@Override
	public Serializable save(Object obj) throws Exception {
		return mainDAL.save(obj);
	}

	@Override
	public boolean update(Object obj) throws Exception {
		return mainDAL.update(obj);
	}

	@Override
	public boolean delete(Object obj) throws Exception {
		return mainDAL.delete(obj);
	}

	@Override
	public Object queryByID(Class<?> entityClass, Serializable id) throws Exception {
		return mainDAL.queryByID(entityClass, id);
	}
}
