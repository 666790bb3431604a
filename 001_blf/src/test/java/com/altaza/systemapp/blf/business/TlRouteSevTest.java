/*
 * Drives the route servlet's insert, update, delete and selectbykey flags against TL_ROUTE,
 * finding each route's id from its long code with idOf. Each test uses long codes of its own so
 * that lookups match exactly one row.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlRouteSevTest extends SevTest {
	private final TlRouteSev sev = new TlRouteSev();

	@Before
	public void logIn() throws Exception {
		login();
	}

	/**
	 * more goes first so that the flag and any route id come before the fixed fields.
	 */
	private String route(String longcode, String cmd, String... more) throws Exception {
		String[] params = { "vc2longcode", longcode, "vc2lcmatch", "1", "numrpgmid", "7", "vc2cmd", cmd,
				"vc2cmdmatch", "0", "numgwid", "701", "vc2dsc", "上行" };
		return call(sev, join(more, params));
	}

	@Test
	public void insertSavesAnMoRoute() throws Exception {
		assertEquals("{\"success\":true,\"info\":\"\"}", route("1065801", "CX", "flag", "insert"));
		// No type is posted, yet the stored row holds VC2TYPE 2.
		assertEquals("2", db.queryForObject("select VC2TYPE from TL_ROUTE where NUMROUTEID = ?", String.class, idOf("NUMROUTEID", "TL_ROUTE", "VC2LONGCODE", "1065801")));
	}

	@Test
	public void updateChangesTheRoute() throws Exception {
		route("1065802", "CX", "flag", "insert");
		int id = idOf("NUMROUTEID", "TL_ROUTE", "VC2LONGCODE", "1065802");
		assertEquals("{\"success\":true,\"info\":\"1\"}", route("1065802", "TD", "flag", "update", "numrouteid", "" + id));
		assertEquals("TD", db.queryForObject("select VC2CMD from TL_ROUTE where NUMROUTEID = ?", String.class, id));
	}

	@Test
	public void deleteRemovesTheRoutes() throws Exception {
		route("1065803", "A", "flag", "insert");
		route("1065804", "B", "flag", "insert");
		// ids takes a comma-separated list of route ids.
		assertEquals("{\"success\":true,\"info\":\"1\"}",
				call(sev, "flag", "delete", "ids", idOf("NUMROUTEID", "TL_ROUTE", "VC2LONGCODE", "1065803") + "," + idOf("NUMROUTEID", "TL_ROUTE", "VC2LONGCODE", "1065804")));
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_ROUTE where VC2LONGCODE in ('1065803', '1065804')", Integer.class));
	}

	@Test
	public void selectbykeyFiltersOnlyByTheGivenValues() throws Exception {
		route("1065805", "QUERY", "flag", "insert");
		// Empty filters match everything, so the new route appears within the first 100 rows.
		String all = call(sev, "flag", "selectbykey", "vc2longcode", "", "vc2cmd", "", "numrpgmid", "", "start", "0", "limit", "100");
		assertTrue(all, all.contains("\"VC2CMD\":\"QUERY\""));
		// "QU" matches the stored "QUERY", so the command filter matches part of a command.
		String found = call(sev, "flag", "selectbykey", "vc2longcode", "1065805", "vc2cmd", "QU", "numrpgmid", "7",
				"numgwid", "701", "start", "0", "limit", "10");
		assertTrue(found, found.startsWith("{\"totalCount\":1,") && found.contains("\"VC2LONGCODE\":\"1065805\""));
		// Program 8 differs from the stored 7, and the empty command is no filter, so nothing
		// matches.
		String none = call(sev, "flag", "selectbykey", "vc2longcode", "1065805", "vc2cmd", "", "numrpgmid", "8",
				"start", "0", "limit", "10");
		assertTrue(none, none.startsWith("{\"totalCount\":0,"));
	}
}
