/*
 * Holds one program category row, an id, a name and a description, as a serializable bean with
 * unchecked accessors and the shared bracketed toString.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlProgramType implements Serializable{

	/**
	 * 表名： TLPROGRAMTYPE
		numTypeId	INT	类别ID
		vc2TypeName	VARCHAR2(20)	类别名称
		vc2TypeDesc
	 */
	private static final long serialVersionUID = -6143592068542251307L;
	
	private Integer numTypeId;
	private String vc2TypeName;
	private String vc2TypeDesc;
	
	public Integer getNumTypeId() {
		return numTypeId;
	}
	public void setNumTypeId(Integer numTypeId) {
		this.numTypeId = numTypeId;
	}
	public String getVc2TypeName() {
		return vc2TypeName;
	}
	public void setVc2TypeName(String vc2TypeName) {
		this.vc2TypeName = vc2TypeName;
	}
	public String getVc2TypeDesc() {
		return vc2TypeDesc;
	}
	public void setVc2TypeDesc(String vc2TypeDesc) {
		this.vc2TypeDesc = vc2TypeDesc;
	}
	/**
	 * Prints numTypeId after "numitemid:" and vc2TypeName after "vc2value:"; an unset name shows
	 * as "null", because StringBuilder.append writes that text for a null String.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumTypeId());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2TypeName());
    	reValue.append("]");
		return reValue.toString();
	}
}
