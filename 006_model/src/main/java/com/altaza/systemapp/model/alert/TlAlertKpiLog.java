/*
 * Serializable bean with two Integer ids, key, name and value Strings and a creation Date, each
 * behind a getter and setter that store the value unchanged, with no checks.
 */
package com.altaza.systemapp.model.alert;

import java.io.Serializable;
import java.util.Date;

public class TlAlertKpiLog implements Serializable {
	
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -4867613194038302860L;
	
	private Integer numlogid;
    private Integer numtaskid;
    private String vc2key;
    private String vc2name;
    private String vc2value;
    private Date datcreatetime;

	public Integer getNumlogid() {
		return numlogid;
	}

	public void setNumlogid(Integer numlogid) {
		this.numlogid = numlogid;
	}

	public Integer getNumtaskid() {
		return numtaskid;
	}

	public void setNumtaskid(Integer numtaskid) {
		this.numtaskid = numtaskid;
	}

	public String getVc2key() {
		return vc2key;
	}

	public void setVc2key(String vc2key) {
		this.vc2key = vc2key;
	}

	public String getVc2name() {
		return vc2name;
	}

	public void setVc2name(String vc2name) {
		this.vc2name = vc2name;
	}

	public String getVc2value() {
		return vc2value;
	}

	public void setVc2value(String vc2value) {
		this.vc2value = vc2value;
	}

	public Date getDatcreatetime() {
		return datcreatetime;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date show through this bean.
	 */
	public void setDatcreatetime(Date datcreatetime) {
		this.datcreatetime = datcreatetime;
	}
    
	
}
