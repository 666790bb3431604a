/*
 * Replaces the missing framework: the ISession behind BaseBLL and BaseDAL. A transaction begun on a
 * thread holds one Hibernate session that every DAL operation of that thread joins; outside a
 * transaction each operation runs in a session and transaction of its own.
 */
package com.altaza.common.base;

import com.altaza.common.common.util.AppContextHelp;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class HibernateSession implements ISession {
	public static final HibernateSession INSTANCE = new HibernateSession();
	private static final ThreadLocal<Session> CURRENT = new ThreadLocal<Session>();

	public interface Work<T> {
		T run(Session session) throws Exception;
	}

	private static Session open() {
		return ((SessionFactory) AppContextHelp.getBean("sessionFactory")).openSession();
	}

	@Override
	public void beginTransaction() {
		if (CURRENT.get() == null) {
			Session session = open();
			session.beginTransaction();
			CURRENT.set(session);
		}
	}

	@Override
	public void endTransaction(boolean commit) {
		Session session = CURRENT.get();
		if (session == null) {
			return;
		}
		CURRENT.remove();
		try {
			if (commit) {
				session.getTransaction().commit();
			} else {
				session.getTransaction().rollback();
			}
		} finally {
			session.close();
		}
	}

	public static <T> T execute(Work<T> work) throws Exception {
		Session session = CURRENT.get();
		if (session != null) {
			T result = work.run(session);
			session.flush();
			return result;
		}
		session = open();
		try {
			session.beginTransaction();
			T result = work.run(session);
			session.getTransaction().commit();
			return result;
		} catch (Exception e) {
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			throw e;
		} finally {
			session.close();
		}
	}
}
