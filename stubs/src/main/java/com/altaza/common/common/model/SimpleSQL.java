/* Replaces the missing framework: a statement injected from the Spring XML, SQL unless typed HQL. */
package com.altaza.common.common.model;

public class SimpleSQL {
	private String sql;
	private SQLType type = SQLType.SQL;

	public SimpleSQL() {
	}

	/** Lets the Spring XML give a SQL statement as a plain value. */
	public SimpleSQL(String sql) {
		this.sql = sql;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public SQLType getType() {
		return type;
	}

	public void setType(SQLType type) {
		this.type = type;
	}
}
