/*
 * Holds one setting row under a task option: an option id, a type, a key, a value, a name, a
 * description, range text and an item id, as a serializable bean with unchecked accessors. It has
 * the same kinds of fields as TlProOptItem, except the count type.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlTaskOptItem implements Serializable {
	private static final long serialVersionUID = -237819574679373L;
	private Integer numoptid;
	private Integer numtypeid;
	private String vc2key;
	private String vc2value;
	private String vc2name;
	private String vc2desc;
	private String vc2range; 
	private Integer numitemid;

	public Integer getNumoptid() {
		return numoptid;
	}
	public void setNumoptid(Integer numoptid) {
		this.numoptid = numoptid;
	}
	public Integer getNumtypeid() {
		return numtypeid;
	}
	public void setNumtypeid(Integer numtypeid) {
		this.numtypeid = numtypeid;
	}
	public String getVc2key() {
		return vc2key;
	}
	public void setVc2key(String vc2key) {
		this.vc2key = vc2key;
	}
	public String getVc2value() {
		return vc2value;
	}
	public void setVc2value(String vc2value) {
		this.vc2value = vc2value;
	}
	public String getVc2name() {
		return vc2name;
	}
	public void setVc2name(String vc2name) {
		this.vc2name = vc2name;
	}
	public String getVc2desc() {
		return vc2desc;
	}
	public void setVc2desc(String vc2desc) {
		this.vc2desc = vc2desc;
	}
	public String getVc2range() {
		return vc2range;
	}
	public void setVc2range(String vc2range) {
		this.vc2range = vc2range;
	}
	public Integer getNumitemid() {
		return numitemid;
	}
	public void setNumitemid(Integer numitemid) {
		this.numitemid = numitemid;
	}

	/**
	 * Prints numoptid, not numitemid, after "numitemid:", and vc2name after "vc2value:". So every
	 * item with option 4 and name "size" prints as "[class:<full class name> , numitemid:4 ,
	 * vc2value:size]", and those items can't be told apart from this text.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumoptid());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2name());
    	reValue.append("]");
		return reValue.toString();
	}

}
