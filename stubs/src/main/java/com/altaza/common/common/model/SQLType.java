/* Replaces the missing framework: the language of a statement. */
package com.altaza.common.common.model;

public enum SQLType {
	/** native SQL: rows are HashMaps keyed by column label */
	SQL,
	/** Hibernate query language: rows are entities or Object[] projections */
	HQL
}
