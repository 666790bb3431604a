/*
 * Fixed string codes for alarm data states, KPI definition types, module types and stop states,
 * meant for equals comparisons against the string fields of the monitor beans.
 */
package com.altaza.systemapp.model.monitor;

public class MonitoringConstants {

	public static String ALARM_DATA_STATE_ACTIVE = "ACTIVE";
	
	public static final String ALARM_DATA_STATE_AUTODEL = "AUTODEL";
	
	
	public static final String KPI_DEF_TYPE_DERIVE = "DERIVE";
	public static final String KPI_DEF_TYPE_BASE = "BASE";
	public static final String KPI_DEF_TYPE_ALARM = "ALARM";
	
	
	public static final String MODULE_TYPE_GATEWAY = "12";
	public static final String MODULE_STATE_STOP = "STOP";
	
	public static final String MODULE_TYPE_PROXY = "10";
	

	public static final String MODULE_CONN_STATUS_STOP = "STOP";
	
			
}
