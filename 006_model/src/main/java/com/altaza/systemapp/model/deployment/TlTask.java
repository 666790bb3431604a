/*
 * Holds one task row, an id, a program id, a name and a description, as a serializable bean with
 * unchecked accessors; toString prints the task id and name.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlTask implements Serializable {
	private static final long serialVersionUID = -7661563457760056139L;
	private Integer numtaskid;
	private Integer numprogramid;
	private String vc2taskname;
	private String vc2taskdesc;

	public Integer getNumtaskid() {
		return numtaskid;
	}
	public void setNumtaskid(Integer numtaskid) {
		this.numtaskid = numtaskid;
	}
	public Integer getNumprogramid() {
		return numprogramid;
	}
	public void setNumprogramid(Integer numprogramid) {
		this.numprogramid = numprogramid;
	}
	public String getVc2taskname() {
		return vc2taskname;
	}
	public void setVc2taskname(String vc2taskname) {
		this.vc2taskname = vc2taskname;
	}
	public String getVc2taskdesc() {
		return vc2taskdesc;
	}
	public void setVc2taskdesc(String vc2taskdesc) {
		this.vc2taskdesc = vc2taskdesc;
	}
	/**
	 * For task 8 named "nightly" this gives "[class:<full class name> , numitemid:8 ,
	 * vc2value:nightly]"; numprogramid and the description stay out of the text.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumtaskid());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2taskname());
    	reValue.append("]");
		return reValue.toString();
	}
}
