/*
 * Logs in and asks TLSystemMonitorSev, with flag 6 and monitor node 1, for the programs that node
 * runs. It expects one row, for 告警, with its start status and a timed_waiting thread status.
 */
package com.altaza.systemapp.blf.monitor;

import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class TLSystemMonitorSevTest extends SevTest {
	@Test
	public void answersTheProgramsOfATypeThatANodeRuns() throws Exception {
		login();
		String reply = call(new TLSystemMonitorSev(), "flag", "6", "monitornodeid", "1");
		assertTrue(reply, reply.startsWith("{\"totalCount\":1,") && reply.contains("\"name\":\"告警\"") && reply.contains("\"id\":\"3\"")
				&& reply.contains("\"status\":\"start\"") && reply.contains("\"threadstatus\":\"timed_waiting\""));
	}
}
