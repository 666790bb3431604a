/*
 * Holds one item category row, an id, a name and a description, as a serializable bean with
 * unchecked accessors and a one-line toString.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlItemType implements Serializable {

	//表名：	TLITEMTYPE
	//numtypeid	INT	类别ID
	//vc2typename	VARCHAR2(20)	类别名称
	//vc2typedesc	VARCHAR2(200)	描述
	private static final long serialVersionUID = 4562175442116971540L;
	private Integer numtypeid;
	private String vc2typename;
	private String vc2typedesc;
	public Integer getNumtypeid() {
		return numtypeid;
	}
	public void setNumtypeid(Integer numtypeid) {
		this.numtypeid = numtypeid;
	}
	public String getVc2typename() {
		return vc2typename;
	}
	public void setVc2typename(String vc2typename) {
		this.vc2typename = vc2typename;
	}
	public String getVc2typedesc() {
		return vc2typedesc;
	}
	public void setVc2typedesc(String vc2typedesc) {
		this.vc2typedesc = vc2typedesc;
	}
	/**
	 * Uses the same labels as TlCommonItem.toString, so the category id is printed after
	 * "numitemid:" and the category name after "vc2value:"; the description is not printed.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumtypeid());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2typename());
    	reValue.append("]");
		return reValue.toString();
	}
}
