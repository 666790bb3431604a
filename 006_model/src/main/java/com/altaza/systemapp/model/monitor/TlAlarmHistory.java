/*
 * Serializable bean for one alarm history entry: the alarm data id it refers to, KPI code,
 * message, model id and alarm time, read and written only through plain getters and setters.
 */
package com.altaza.systemapp.model.monitor;

import java.io.Serializable;
import java.util.Date;

public class TlAlarmHistory implements Serializable {

	/**
	 * Fixed serial id; keep it unchanged so previously serialized entries still deserialize.
	 */
	private static final long serialVersionUID = 6568162818297090809L;
	private Integer numalarmHisid;
	/**
	 * Integer, matching the type of TlAlarmData's numalarmdataid.
	 */
	private Integer numalarmDataId;
	private String	vc2kpiCode;
	private String  vc2alarmMsg;
	private String  vc2modelId;
	/**
	 * One Date per entry; unlike TlAlarmData there is no separate start and update time.
	 */
	private Date    datalarmTime;
	public TlAlarmHistory() {
		super();
	}
	/**
	 * Sets every field except numalarmHisid, which stays null until setNumalarmHisid is called.
	 */
	public TlAlarmHistory(Integer numalarmDataId, String vc2kpiCode,
			String vc2alarmMsg, String vc2modelId, Date datalarmTime) {
		super();
		this.numalarmDataId = numalarmDataId;
		this.vc2kpiCode = vc2kpiCode;
		this.vc2alarmMsg = vc2alarmMsg;
		this.vc2modelId = vc2modelId;
		this.datalarmTime = datalarmTime;
	}
	public Integer getNumalarmHisid() {
		return numalarmHisid;
	}
	public void setNumalarmHisid(Integer numalarmHisid) {
		this.numalarmHisid = numalarmHisid;
	}
	public Integer getNumalarmDataId() {
		return numalarmDataId;
	}
	public void setNumalarmDataId(Integer numalarmDataId) {
		this.numalarmDataId = numalarmDataId;
	}
	public String getVc2kpiCode() {
		return vc2kpiCode;
	}
	public void setVc2kpiCode(String vc2kpiCode) {
		this.vc2kpiCode = vc2kpiCode;
	}
	public String getVc2alarmMsg() {
		return vc2alarmMsg;
	}
	public void setVc2alarmMsg(String vc2alarmMsg) {
		this.vc2alarmMsg = vc2alarmMsg;
	}
	public String getVc2modelId() {
		return vc2modelId;
	}
	public void setVc2modelId(String vc2modelId) {
		this.vc2modelId = vc2modelId;
	}
	public Date getDatalarmTime() {
		return datalarmTime;
	}
	public void setDatalarmTime(Date datalarmTime) {
		this.datalarmTime = datalarmTime;
	}
	
	
	
	
	
}
