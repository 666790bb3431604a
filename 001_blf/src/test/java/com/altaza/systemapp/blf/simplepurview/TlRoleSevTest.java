/*
 * Logs in and checks that TlRoleSev's selectall answers the rights menu as a nested tree. Each
 * node carries id, parentid, text, leaf, icon class, number and url, with its children under data.
 */
package com.altaza.systemapp.blf.simplepurview;

import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class TlRoleSevTest extends SevTest {
	@Test
	public void selectallAnswersTheRightsTree() throws Exception {
		login();
		String reply = call(new TlRoleSev(), "flag", "selectall");
		assertTrue(reply, reply.startsWith("{\"data\":[{\"id\":\"s1\",\"parentid\":\"s-1\",\"text\":\"系统管理\",\"leaf\":false,"));
		assertTrue(reply, reply.contains("\"data\":[{\"id\":\"s2\",\"parentid\":\"s1\",\"text\":\"用户管理\",\"leaf\":true,"
				+ "\"iconCls\":\"sysmanagemenu\",\"number\":\"2\",\"url\":\"TlUserSev\",\"data\":[]}"));
	}
}
