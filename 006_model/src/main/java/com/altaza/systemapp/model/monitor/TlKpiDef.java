/*
 * Serializable bean describing one KPI definition: model type, name, code, KPI type, alarm
 * definition and alarm message definition strings, value type and update time. It declares no
 * constructor, so Java's default no-argument one leaves every field null until set.
 */
package com.altaza.systemapp.model.monitor;

import java.io.Serializable;
import java.util.Date;

public class TlKpiDef implements Serializable {
	/**
	 * Fixed serial id; changing it breaks deserialization of earlier instances.
	 */
	private static final long serialVersionUID = 8380006768059980692L;
	
	private Integer numkpidefid;
	private String vc2modeltype;
	private String vc2kpiname;     
	/**
	 * Same field name as the KPI code in TlAlarmData and TlKpiValue.
	 */
	private String vc2kpicode; 
	private String vc2alarmdef;
	private Date datupdatetime;
	/**
	 * Plain string; MonitoringConstants offers DERIVE, BASE and ALARM as KPI definition type
	 * codes.
	 */
	private String vc2kpitype;
	private String vc2alarmmsgdef;
	/**
	 * Stored as text; no value type is enforced here.
	 */
	private String vc2kpivaluetype;
	public Integer getNumkpidefid() {
		return numkpidefid;
	}
	public void setNumkpidefid(Integer numkpidefid) {
		this.numkpidefid = numkpidefid;
	}
	public String getVc2modeltype() {
		return vc2modeltype;
	}
	public void setVc2modeltype(String vc2modeltype) {
		this.vc2modeltype = vc2modeltype;
	}
	public String getVc2kpiname() {
		return vc2kpiname;
	}
	public void setVc2kpiname(String vc2kpiname) {
		this.vc2kpiname = vc2kpiname;
	}
	public String getVc2kpicode() {
		return vc2kpicode;
	}
	public void setVc2kpicode(String vc2kpicode) {
		this.vc2kpicode = vc2kpicode;
	}
	public String getVc2alarmdef() {
		return vc2alarmdef;
	}
	public void setVc2alarmdef(String vc2alarmdef) {
		this.vc2alarmdef = vc2alarmdef;
	}
	public Date getDatupdatetime() {
		return datupdatetime;
	}
	public void setDatupdatetime(Date datupdatetime) {
		this.datupdatetime = datupdatetime;
	}
	public String getVc2kpitype() {
		return vc2kpitype;
	}
	public void setVc2kpitype(String vc2kpitype) {
		this.vc2kpitype = vc2kpitype;
	}
	public String getVc2alarmmsgdef() {
		return vc2alarmmsgdef;
	}
	public void setVc2alarmmsgdef(String vc2alarmmsgdef) {
		this.vc2alarmmsgdef = vc2alarmmsgdef;
	}
	public String getVc2kpivaluetype() {
		return vc2kpivaluetype;
	}
	public void setVc2kpivaluetype(String vc2kpivaluetype) {
		this.vc2kpivaluetype = vc2kpivaluetype;
	}

	
}
