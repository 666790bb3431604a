/*
 * Replaces the missing framework: the base of every DAL, over Hibernate. SQL statements answer
 * HashMap rows keyed by the column labels the database gives; HQL statements answer entities or
 * Object[] projections. Arguments bind to the statement's ? in order, except those that the
 * statement names as {n}: these are put in as text.
 */
package com.altaza.common.base;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.model.PageSQL;
import com.altaza.common.common.model.PageSQL4PartList;
import com.altaza.common.common.model.SQLType;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.common.common.util.StringFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.transform.AliasToEntityMapResultTransformer;

public class BaseDAL implements IBaseDAL {
	private static final long serialVersionUID = 1L;

	protected ISession iSession = HibernateSession.INSTANCE;

	@Override
	public void setSession(ISession session) {
		this.iSession = session;
	}

	@Override
	public Serializable save(Object obj) throws Exception {
		return HibernateSession.execute(s -> s.save(obj));
	}

	@Override
	public boolean update(Object obj) throws Exception {
		return HibernateSession.execute(s -> {
			s.update(obj);
			return true;
		});
	}

	@Override
	public boolean delete(Object obj) throws Exception {
		return HibernateSession.execute(s -> {
			s.delete(obj);
			return true;
		});
	}

	@Override
	public Object queryByID(Class<?> entityClass, Serializable id) throws Exception {
		return HibernateSession.execute(s -> s.get(entityClass, id));
	}

	protected String formatString(String pattern, Object[] args) {
		return StringFormat.format(pattern, args);
	}

	@SuppressWarnings("rawtypes")
	protected List query(SimpleSQL sql) throws Exception {
		return queryListByArgs(sql);
	}

	@SuppressWarnings("rawtypes")
	protected List query(String sql, SQLType type) throws Exception {
		return list(sql, type, new Object[0]);
	}

	@SuppressWarnings("rawtypes")
	protected List queryListByArgs(SimpleSQL sql, Object... args) throws Exception {
		return list(sql.getSql(), sql.getType(), args);
	}

	protected int executeUpdate(String sql, SQLType type) throws Exception {
		return update(sql, type, new Object[0]);
	}

	protected int executeUpdateByArgs(SimpleSQL sql, Object... args) throws Exception {
		return update(sql.getSql(), sql.getType(), args);
	}

	/** One page whose bounds are already written into sql.pageSQL. */
	protected Page query(PageSQL sql, Long start, Long end) throws Exception {
		return new Page(list(sql.pageSQL, SQLType.SQL, new Object[0]), count(sql, new Object[0]));
	}

	/** The rows from start on, limit of them, and the count of all. */
	protected Page queryPageByArgs(PageSQL sql, Long start, Long limit, Object... args) throws Exception {
		String pageSQL = sql.pageSQL;
		PageSQL counted = sql;
		if (sql instanceof PageSQL4PartList) {
			// each filter joins its part of the statement only when it is given
			List<String> partList = ((PageSQL4PartList) sql).getPartList();
			StringBuilder parts = new StringBuilder();
			List<Object> kept = new ArrayList<Object>();
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null && !"".equals(args[i].toString())) {
					parts.append(' ').append(partList.get(i));
					kept.add(args[i]);
				}
			}
			pageSQL = pageSQL.replace("{parts}", parts);
			counted = new PageSQL();
			counted.countSQL = sql.countSQL == null ? null : sql.countSQL.replace("{parts}", parts);
			counted.pageSQL = pageSQL;
			args = kept.toArray();
		}
		Object[] paged = Arrays.copyOf(args, args.length + 2);
		paged[args.length] = start;
		paged[args.length + 1] = limit;
		return new Page(list(pageSQL + " offset ? rows fetch next ? rows only", SQLType.SQL, paged), count(counted, args));
	}

	private long count(PageSQL sql, Object[] args) throws Exception {
		String countSQL = sql.countSQL != null ? sql.countSQL : "select count(*) from (" + sql.pageSQL + ")";
		return HibernateSession.execute(s -> ((Number) create(s, countSQL, SQLType.SQL, args).uniqueResult()).longValue());
	}

	@SuppressWarnings("rawtypes")
	private List list(String sql, SQLType type, Object[] args) throws Exception {
		return HibernateSession.execute(s -> {
			Query<?> query = create(s, sql, type, args);
			if (type == SQLType.SQL) {
				query.unwrap(NativeQuery.class).setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
			}
			return new ArrayList<Object>(query.list());
		});
	}

	private int update(String sql, SQLType type, Object[] args) throws Exception {
		return HibernateSession.execute(s -> create(s, sql, type, args).executeUpdate());
	}

	private static Query<?> create(Session session, String sql, SQLType type, Object[] args) {
		String text = sql;
		List<Object> bound = new ArrayList<Object>();
		for (int i = 0; i < args.length; i++) {
			String name = "{" + i + "}";
			if (text.contains(name)) {
				text = text.replace(name, String.valueOf(args[i]));
			} else {
				bound.add(args[i]);
			}
		}
		Query<?> query;
		if (type == SQLType.HQL) {
			StringBuilder numbered = new StringBuilder();
			int n = 0;
			for (char c : text.toCharArray()) {
				numbered.append(c);
				if (c == '?') {
					numbered.append(++n);
				}
			}
			query = session.createQuery(numbered.toString());
		} else {
			query = session.createNativeQuery(text);
		}
		for (int i = 0; i < bound.size(); i++) {
			query.setParameter(i + 1, bound.get(i));
		}
		return query;
	}
}
