/*
 * Holds one operation category row with the same three fields and the same toString layout as
 * TlItemType, kept as a separate serializable type with unchecked accessors.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlOperationType implements Serializable{

	//numtypeid	INT	类别ID
	//vc2typename	VARCHAR2(20)	类别名称
	//vc2typedesc	VARCHAR2(200)	描述
	private static final long serialVersionUID = -5204789399184167494L;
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
	 * The type id appears under the label "numitemid" and the type name under "vc2value", with
	 * null values shown as "null"; vc2typedesc is left out.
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
