/* Replaces the missing framework: one page of rows and the count of all rows. */
package com.altaza.common.common.model;

import java.io.Serializable;
import java.util.List;

public class Page implements Serializable {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("rawtypes")
	private final List dataList;
	private final long totalCount;

	@SuppressWarnings("rawtypes")
	public Page(List dataList, long totalCount) {
		this.dataList = dataList;
		this.totalCount = totalCount;
	}

	@SuppressWarnings("rawtypes")
	public List getDataList() {
		return dataList;
	}

	public long getTotalCount() {
		return totalCount;
	}
}
