/*
 * Replaces the missing framework: a paged statement with optional conditions. Part i of partList
 * goes where the statement says {parts} only when argument i is given (not null or ""), and binds
 * that argument to its ?.
 */
package com.altaza.common.common.model;

import java.util.ArrayList;
import java.util.List;

public class PageSQL4PartList extends PageSQL {
	private List<String> partList = new ArrayList<String>();

	public List<String> getPartList() {
		return partList;
	}

	public void setPartList(List<String> partList) {
		this.partList = partList;
	}
}
