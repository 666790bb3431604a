/*
 * Sends command strings to Cmd through its cmd parameter and checks the JSON reply, without
 * logging in first.
 */
package com.altaza.systemapp.blf.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class CmdTest extends SevTest {
	private final Cmd cmd = new Cmd();

	@Test
	public void aNodeCommandReachesTheTaskOfItsFunction() throws Exception {
		// -U picks node 22, -F the function 802 and -C the command. viewall then lists the node's
		// tasks with their class names and model ids.
		assertEquals("{\"success\":true,\"info\":\"\"}", call(cmd, "cmd", "-U22 -F802 -Creload"));
		String view = call(cmd, "cmd", "-U22 -Cviewall");
		assertTrue(view, view.contains("\"cname\":\"AlertTask\"") && view.contains("\"cname\":\"CollectTask\"") && view.contains("\"modelId\":\"801\""));
	}

	@Test
	public void anUnknownCommandOrNodeFails() throws Exception {
		// stop on node 22 is answered as not executed. Node 9 cannot be reached and answers a 404
		// text.
		assertEquals("{\"success\":false,\"info\":\"指令未正确执行.\"}", call(cmd, "cmd", "-U22 -Cstop"));
		assertEquals("{\"success\":false,\"info\":\"404 node 9 cannot be reached\"}", call(cmd, "cmd", "-U9 -Cviewall"));
	}
}
