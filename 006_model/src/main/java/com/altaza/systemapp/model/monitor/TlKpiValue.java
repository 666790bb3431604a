/*
 * Serializable bean for one KPI value row: its id, KPI code, model id, value and update time. Only
 * the default constructor exists, so each field starts null and is filled through setters.
 */
package com.altaza.systemapp.model.monitor;

import java.io.Serializable;
import java.util.Date;

public class TlKpiValue implements Serializable {

	/**
	 * Fixed serial id for serialization compatibility.
	 */
	private static final long serialVersionUID = -4376967067414671272L;
	private Integer numkpivalueid;
	private String vc2kpicode;
	private String vc2modelid;
	/**
	 * Text, like kpiValue in TlKpiHistory; nothing here checks its format.
	 */
	private String vc2value;
	private Date datupdatetime;
	public Integer getNumkpivalueid() {
		return numkpivalueid;
	}
	public void setNumkpivalueid(Integer numkpivalueid) {
		this.numkpivalueid = numkpivalueid;
	}
	public String getVc2kpicode() {
		return vc2kpicode;
	}
	public void setVc2kpicode(String vc2kpicode) {
		this.vc2kpicode = vc2kpicode;
	}
	public String getVc2modelid() {
		return vc2modelid;
	}
	public void setVc2modelid(String vc2modelid) {
		this.vc2modelid = vc2modelid;
	}
	public String getVc2value() {
		return vc2value;
	}
	public void setVc2value(String vc2value) {
		this.vc2value = vc2value;
	}
	public Date getDatupdatetime() {
		return datupdatetime;
	}
	public void setDatupdatetime(Date datupdatetime) {
		this.datupdatetime = datupdatetime;
	}
	
	
}
