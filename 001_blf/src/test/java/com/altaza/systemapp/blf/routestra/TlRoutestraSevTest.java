/*
 * Tests TlRoutestraSev, which keeps routing strategies of a product group in TL_ROUTESTRA, with
 * base rows in TL_ROUTESTRA_BASE and main/backup rows in TL_ROUTESTRA_AS. setUp logs in, merges
 * service codes 81001 to 81003 and inserts a new product group, so every test starts with a group
 * that has no strategies. strategy() then reads that group's strategy key for the update and
 * delete calls. The tests cover base, main/backup and balance strategies, plus the stores that
 * tick a strategy's service codes.
 */
package com.altaza.systemapp.blf.routestra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlRoutestraSevTest extends SevTest {
	private static final String OK = "{\"success\":true,\"info\":\"1\"}";
	private final TlRoutestraSev sev = new TlRoutestraSev();
	private int id;

	@Before
	public void setUp() throws Exception {
		login();
		db.update("merge into TL_SERVICECODE (NUMSVCID, VC2SVCNAME) key (NUMSVCID) values (81001, '子'), (81002, '丑'), (81003, '寅')");
		// nvl turns an empty table into 0. The new id is therefore max + 1 + 50000, for example
		// 50001 on an empty table, which no existing product has.
		id = db.queryForObject("select nvl(max(NUMPRODID), 0) + 1 from TL_PRODUCTS", Integer.class) + 50000;
		db.update("insert into TL_PRODUCTS (NUMPRODID, VC2NAME) values (?, ?)", id, "策略组" + id);
	}

	/**
	 * Reads the group's NUMSTRAID through count. The result is only meaningful while the group
	 * holds exactly one strategy.
	 */
	private int strategy() {
		return count("select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?", id);
	}

	@Test
	public void addrotestarbaseReplacesTheGroupsStrategiesWithABaseOne() throws Exception {
		// A balance strategy is added first. The single strategy left after addrotestarbase shows
		// that it replaced the group's strategies.
		call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "81001");
		// ids is comma-separated, so two service codes give two base rows under one strategy.
		assertEquals(OK, call(sev, "flag", "addrotestarbase", "numprodid", "" + id, "numtypeid", "1", "ids", "81001,81002"));
		assertEquals(1, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
		assertEquals(2, count("select count(*) from TL_ROUTESTRA_BASE b join TL_ROUTESTRA r on r.NUMSTRAID = b.NUMSTRAID where r.NUMPRODID = ? and r.NUMTYPEID = 1", id));
		// An ids value of a single space clears all base rows of the group.
		assertEquals(OK, call(sev, "flag", "addrotestarbase", "numprodid", "" + id, "numtypeid", "1", "ids", " "));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA_BASE b join TL_ROUTESTRA r on r.NUMSTRAID = b.NUMSTRAID where r.NUMPRODID = ?", id));
	}

	@Test
	public void mainAndBackupStrategiesAreAddedListedUpdatedAndDeleted() throws Exception {
		assertEquals(OK, call(sev, "flag", "addrotestaras", "numprodid", "" + id, "numtypeid", "2", "numsvcid", "81001", "numassvcid", "81002"));
		// Main code 81001 with backup 81002. The row for the backup code is expected to hold
		// NUMASFLAG 2.
		assertEquals(2, count("select NUMASFLAG from TL_ROUTESTRA_AS a join TL_ROUTESTRA r on r.NUMSTRAID = a.NUMSTRAID where r.NUMPRODID = ? and a.NUMSVCID = 81002", id));
		assertTrue(call(sev, "flag", "selectbyrotestraas", "numprodid", "" + id).contains("\"NUMASSVCID\":\"81002\""));
		// The update swaps both codes. The list below then shows the single strategy with 寅, the
		// name merged for 81003.
		assertEquals(OK, call(sev, "flag", "updaterotestaras", "numstraid", "" + strategy(), "numprodid", "" + id, "numtypeid", "2", "numsvcid", "81003", "numassvcid", "81001"));
		String list = call(sev, "flag", "selectbyrotestraas", "numprodid", "" + id);
		assertTrue(list, list.startsWith("{\"totalCount\":1,") && list.contains("\"VC2SVCNAME\":\"寅\""));
		assertEquals(OK, call(sev, "flag", "deleterotestaras", "ids", "" + strategy()));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
	}

	@Test
	public void balanceStrategiesAreAddedListedUpdatedAndDeleted() throws Exception {
		// numsvcids repeats once per code. The list answers the codes joined with a trailing
		// comma.
		assertEquals(OK, call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "81001", "numsvcids", "81002"));
		assertTrue(call(sev, "flag", "selectbyrotestrabalance", "numprodid", "" + id).contains("\"numsvcids\":\"81001,81002,\""));
		assertEquals(OK, call(sev, "flag", "updaterotestarbalance", "numstraid", "" + strategy(), "numprodid", "" + id, "numtypeid", "3", "numsvcids", "81003", "numsvcids", "81001"));
		// The codes were sent as 81003 then 81001 but come back as 81001,81003, which shows
		// ascending order.
		assertTrue(call(sev, "flag", "selectbyrotestrabalance", "numprodid", "" + id).contains("\"numsvcids\":\"81001,81003,\""));
		assertEquals(OK, call(sev, "flag", "deleterotestarbalance", "ids", "" + strategy()));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
		call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "81001");
		// An update that sends no numsvcids removes the strategy altogether.
		assertEquals(OK, call(sev, "flag", "updaterotestarbalance", "numstraid", "" + strategy(), "numprodid", "" + id, "numtypeid", "3"));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
	}

	@Test
	public void theBalanceStoresMarkTheServiceCodesOfAStrategyAndSelectallListsTheGroups() throws Exception {
		call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "81002");
		// The add store lists service codes with an ischecked flag, here false.
		assertTrue(call(sev, "flag", "addrotestarbalancestore").contains("\"ischecked\":false"));
		// For this strategy, the update store ticks exactly one code, the 81002 it was created
		// with.
		String update = call(sev, "flag", "updatgerotestarbalancestore", "numstraid", "" + strategy(), "numprodid", "" + id);
		assertEquals(1, update.split("\"ischecked\":true", -1).length - 1);
		assertTrue(call(sev, "flag", "selectall").contains("\"VC2NAME\":\"策略组" + id + "\""));
	}
}
