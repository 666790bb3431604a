/*
 * Drives TlClientSev through its flag parameter with name/value request pairs, then checks both
 * the JSON replies and the TL_CLIENT rows left behind. Every test but the last logs in first; the
 * last shows that an insert without a login is refused and writes nothing. The client helper
 * supplies one full set of client fields, so each test only adds the flag and any key.
 */
package com.altaza.systemapp.blf.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class TlClientSevTest extends SevTest {
	private final TlClientSev sev = new TlClientSev();

	/**
	 * Builds a complete client form around the given username, whose display name becomes 客户 plus
	 * that username. The caller's extra pairs, such as the flag or numclientid, are joined with
	 * these fields into one request.
	 */
	private String client(String username, String... more) throws Exception {
		String[] params = { "numdepartid", "s1", "vc2clientname", "客户" + username, "vc2username", username,
				"vc2password", "pw", "nummaxsendspeed", "100", "vc2clientip", "127.0.0.1", "vc2sublongcode", "01",
				"numreturnlevel", "1", "numclientlevel", "2", "protocoltype", "1", "moduleid", "3", "numlinkprotocolid", "0" };
		return call(sev, join(more, params));
	}

	@Test
	public void clientsAreInsertedUpdatedAndDeleted() throws Exception {
		login();
		assertEquals("{\"success\":true,\"info\":\"\"}", client("sp01", "flag", "insert"));
		// The generated key is read back by username, so the update and delete below act on this
		// exact row.
		int id = idOf("NUMCLIENTID", "TL_CLIENT", "VC2USERNAME", "sp01");
		assertEquals("{\"success\":true,\"info\":\"1\"}", client("sp01b", "flag", "update", "numclientid", "" + id));
		assertEquals(id, idOf("NUMCLIENTID", "TL_CLIENT", "VC2USERNAME", "sp01b"));
		// The helper sends moduleid 3 on every call, so this confirms the update still writes that
		// column.
		assertEquals(3, (int) db.queryForObject("select MODULEID from TL_CLIENT where NUMCLIENTID = ?", Integer.class, id));
		client("sp02", "flag", "insert");
		// ids is a comma-separated list. Deleting two rows in one request still answers info 1.
		assertEquals("{\"success\":true,\"info\":\"1\"}", call(sev, "flag", "delete", "ids", id + "," + idOf("NUMCLIENTID", "TL_CLIENT", "VC2USERNAME", "sp02")));
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_CLIENT where VC2USERNAME in ('sp01b', 'sp02')", Integer.class));
	}

	@Test
	public void selectbykeyAndSelectbycolumnListTheClients() throws Exception {
		login();
		client("sp03", "flag", "insert");
		// Row 0, named 全部, is planted so the selectbycolumn check below can show that this row is
		// left out of the list.
		db.update("merge into TL_CLIENT (NUMCLIENTID, VC2CLIENTNAME) key (NUMCLIENTID) values (0, '全部')");
		String page = call(sev, "flag", "selectbykey", "vc2username", "sp03", "start", "0", "limit", "10");
		// The helper's protocoltype 1 is expected to come back as the protocol name CMPP on the
		// page.
		assertTrue(page, page.startsWith("{\"totalCount\":1,") && page.contains("\"VC2PROTOCOLNAME\":\"CMPP\""));
		String column = call(sev, "flag", "selectbycolumn");
		assertTrue(column, column.contains("\"vc2clientname\":\"客户sp03\"") && !column.contains("全部"));
	}

	@Test
	public void selectbylinkprotocolListsTheProtocols() throws Exception {
		login();
		String list = call(sev, "flag", "selectbylinkprotocol");
		assertTrue(list, list.startsWith("{\"totalCount\":3,") && list.contains("\"VC2PROTOCOLNAME\":\"SGIP\""));
	}

	@Test
	public void withoutALoginNothingIsChanged() throws Exception {
		assertEquals("{\"success\":false,\"info\":\"对不起，您没有登录！\"}", client("sp04", "flag", "insert"));
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_CLIENT where VC2USERNAME = 'sp04'", Integer.class));
	}
}
