/* Replaces the missing framework: a paged SQL statement and, optionally, the statement counting its rows. */
package com.altaza.common.common.model;

public class PageSQL {
	public String countSQL;
	public String pageSQL;

	public void setCountSQL(String countSQL) {
		this.countSQL = countSQL;
	}

	public void setPageSQL(String pageSQL) {
		this.pageSQL = pageSQL;
	}
}
