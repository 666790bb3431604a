/*
 * Declares a single monitoring operation that takes no input and returns nothing.
 */
package com.altaza.systemapp.ibll.monitor;

public interface IMonitoringService {
	/**
	 * Declares no checked exceptions, so implementations cannot throw checked ones from here.
	 */
	public void doMonitoring();
}
