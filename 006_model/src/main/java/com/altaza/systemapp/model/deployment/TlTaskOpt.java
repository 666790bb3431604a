/*
 * Holds one option row tied to a task: an option id, a task id, a type, a name, command text and a
 * default flag, as a serializable bean. It has the same fields as TlProOpt, except that it holds
 * numtaskid where TlProOpt holds a program id. toString prints the option id and name.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlTaskOpt implements Serializable {
	private static final long serialVersionUID = 6671957476789281148L;
	private Integer numoptid;
	private Integer numtaskid;
	private Integer numtypeid;
	private String vc2optname;
	private String vc2optcommand;
	/**
	 * An Integer flag, so it can be null, and no value range is checked here.
	 */
	private Integer numisdefault; 

	public Integer getNumoptid() {
		return numoptid;
	}
	public void setNumoptid(Integer numoptid) {
		this.numoptid = numoptid;
	}
	public Integer getNumtaskid() {
		return numtaskid;
	}
	public void setNumtaskid(Integer numtaskid) {
		this.numtaskid = numtaskid;
	}
	public Integer getNumtypeid() {
		return numtypeid;
	}
	public void setNumtypeid(Integer numtypeid) {
		this.numtypeid = numtypeid;
	}
	public String getVc2optname() {
		return vc2optname;
	}
	public void setVc2optname(String vc2optname) {
		this.vc2optname = vc2optname;
	}
	public String getVc2optcommand() {
		return vc2optcommand;
	}
	public void setVc2optcommand(String vc2optcommand) {
		this.vc2optcommand = vc2optcommand;
	}
	public Integer getNumisdefault() {
		return numisdefault;
	}
	public void setNumisdefault(Integer numisdefault) {
		this.numisdefault = numisdefault;
	}
	/**
	 * Leaves vc2optcommand and the flag out of the text; only numoptid and vc2optname are printed,
	 * under the shared labels.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumoptid());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2optname());
    	reValue.append("]");
		return reValue.toString();
	}

}
