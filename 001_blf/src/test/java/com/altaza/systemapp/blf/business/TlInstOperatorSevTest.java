/*
 * Checks that the selectall flags of the institution and operator servlets list seeded rows as
 * lower-case name-and-id JSON objects, each test logging in first.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlInstOperatorSevTest extends SevTest {
	@Before
	public void logIn() throws Exception {
		login();
	}

	@Test
	public void selectallListsTheInstitutions() throws Exception {
		String reply = call(new TlInstSev(), "flag", "selectall");
		assertTrue(reply, reply.contains("{\"vc2name\":\"总部\",\"numinstid\":\"1\"}"));
	}

	@Test
	public void selectallListsTheOperators() throws Exception {
		String reply = call(new TlOperatorSev(), "flag", "selectall");
		assertTrue(reply, reply.contains("{\"vc2name\":\"中国联通\",\"numopid\":\"2\"}"));
	}
}
