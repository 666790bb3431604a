/*
 * Serializable bean for one recorded KPI reading: model id, KPI code, record time and value, with
 * a full-argument constructor and plain accessors. Its fields use camelCase names, unlike the vc2
 * and num prefixes of the other monitor beans.
 */
package com.altaza.systemapp.model.monitor;

import java.io.Serializable;
import java.util.Date;

public class TlKpiHistory implements Serializable {
	
	private static final long serialVersionUID = -6090056323276535753L;
	private String modelId;
	private String kpiCode;
	private Date   recordTime;
	/**
	 * The value is kept as a string, so callers must parse numeric readings themselves.
	 */
	private String kpiValue;
	public TlKpiHistory() {
	}
	public TlKpiHistory(String modelId, String kpiCode, Date recordTime,
			String kpiValue) {
		super();
		this.modelId = modelId;
		this.kpiCode = kpiCode;
		this.recordTime = recordTime;
		this.kpiValue = kpiValue;
	}
	public String getModelId() {
		return modelId;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public String getKpiCode() {
		return kpiCode;
	}
	public void setKpiCode(String kpiCode) {
		this.kpiCode = kpiCode;
	}
	public Date getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}
	public String getKpiValue() {
		return kpiValue;
	}
	public void setKpiValue(String kpiValue) {
		this.kpiValue = kpiValue;
	}
	
	
	

}
