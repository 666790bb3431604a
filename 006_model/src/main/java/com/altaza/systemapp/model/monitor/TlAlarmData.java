/*
 * Serializable bean holding one alarm record: which KPI definition and code raised it, the model
 * id, alarm type, message, state, and start and update times. It has only accessors, and nothing
 * here checks or converts values.
 */
package com.altaza.systemapp.model.monitor;

import java.io.Serializable;
import java.util.Date;

public class TlAlarmData implements Serializable {

	/**
	 * Fixed serial id; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -5309416382015875356L;
	private Integer numalarmdataid;
	/**
	 * Same name and Integer type as the key field of TlKpiDef.
	 */
	private Integer numkpidefid;
	private String vc2kpicode;
	private String vc2modelid;
	private String vc2alarmType;
	private String vc2alarmmsg;
	/**
	 * Free-form string; MonitoringConstants declares ACTIVE and AUTODEL as alarm data state codes
	 * to store here.
	 */
	private String vc2alarmstate;
	private Date datupdatetime;
	private Date datstarttime;
	public TlAlarmData() {
		super();
	}
	/**
	 * Fills six fields only; the alarm id, KPI definition id and KPI code stay null until their
	 * setters are called.
	 */
	public TlAlarmData(String vc2modelid, String vc2alarmType,
			String vc2alarmmsg, String vc2alarmstate, Date datupdatetime,
			Date datstarttime) {
		super();
		this.vc2modelid = vc2modelid;
		this.vc2alarmType = vc2alarmType;
		this.vc2alarmmsg = vc2alarmmsg;
		this.vc2alarmstate = vc2alarmstate;
		this.datupdatetime = datupdatetime;
		this.datstarttime = datstarttime;
	}
	public String getVc2kpicode() {
		return vc2kpicode;
	}
	public void setVc2kpicode(String vc2kpicode) {
		this.vc2kpicode = vc2kpicode;
	}
	public Integer getNumkpidefid() {
		return numkpidefid;
	}
	public void setNumkpidefid(Integer numkpidefid) {
		this.numkpidefid = numkpidefid;
	}
	public Integer getNumalarmdataid() {
		return numalarmdataid;
	}
	public void setNumalarmdataid(Integer numalarmdataid) {
		this.numalarmdataid = numalarmdataid;
	}
	public String getVc2modelid() {
		return vc2modelid;
	}
	public void setVc2modelid(String vc2modelid) {
		this.vc2modelid = vc2modelid;
	}
	public String getVc2alarmType() {
		return vc2alarmType;
	}
	public void setVc2alarmType(String vc2alarmType) {
		this.vc2alarmType = vc2alarmType;
	}
	public String getVc2alarmmsg() {
		return vc2alarmmsg;
	}
	public void setVc2alarmmsg(String vc2alarmmsg) {
		this.vc2alarmmsg = vc2alarmmsg;
	}
	public String getVc2alarmstate() {
		return vc2alarmstate;
	}
	public void setVc2alarmstate(String vc2alarmstate) {
		this.vc2alarmstate = vc2alarmstate;
	}
	public Date getDatupdatetime() {
		return datupdatetime;
	}
	public void setDatupdatetime(Date datupdatetime) {
		this.datupdatetime = datupdatetime;
	}
	public Date getDatstarttime() {
		return datstarttime;
	}
	public void setDatstarttime(Date datstarttime) {
		this.datstarttime = datstarttime;
	}
	
	
}
