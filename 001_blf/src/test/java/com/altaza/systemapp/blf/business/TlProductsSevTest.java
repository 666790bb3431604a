/*
 * Drives the product-group servlet: group names, a group's routes, and its base, main-and-backup
 * and balance routing strategies. Setup merges two gateways on operators 1 and 2 and three service
 * codes, two on gateway 801 and one on 802, which lets the tests check gateway and operator rules.
 * Each test makes its own group through group() and then checks replies against OK and row counts
 * through count.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlProductsSevTest extends SevTest {
	/**
	 * The reply every write flag here gives on success.
	 */
	private static final String OK = "{\"success\":true,\"info\":\"1\"}";
	private final TlProductsSev sev = new TlProductsSev();

	@Before
	public void setUp() throws Exception {
		login();
		// Merge rather than insert, so running setUp before each test doesn't fail on rows that
		// are already there.
		db.update("merge into TL_GATEWAY (NUMGWID, VC2GATEWAYNAME, NUMOPID) key (NUMGWID) values (801, '移动', 1), (802, '联通', 2)");
		db.update("merge into TL_SERVICECODE (NUMSVCID, VC2SVCNAME, NUMGWID, VC2TYPE, VC2LONGCODE) key (NUMSVCID) values "
				+ "(80001, '甲', 801, '1', '1061'), (80002, '乙', 801, '1', '1062'), (80003, '丙', 802, '1', '1063')");
	}

	/**
	 * Inserts a group of service type 1 and reads its NUMPRODID back by name, so each name must
	 * occur only once in the table.
	 */
	private int group(String name) throws Exception {
		call(sev, "flag", "insert", "vc2name", name, "vc2servicetype", "1", "vc2dsc", "组");
		return db.queryForObject("select NUMPRODID from TL_PRODUCTS where VC2NAME = ?", Integer.class, name);
	}

	@Test
	public void insertAndUpdateallKeepGroupNamesUnique() throws Exception {
		int id = group("组一");
		group("组二");
		// A repeated name is refused on insert and on renaming another group, while a new name
		// saves and also changes the service type.
		assertEquals("{\"success\":false,\"info\":\"通道组名称重复\"}", call(sev, "flag", "insert", "vc2name", "组一", "vc2servicetype", "1", "vc2dsc", ""));
		assertEquals("{\"success\":false,\"info\":\"通道组名称重复\"}",
				call(sev, "flag", "updateall", "numprodid", "" + id, "vc2name", "组二", "vc2servicetype", "1", "vc2dsc", ""));
		assertEquals(OK, call(sev, "flag", "updateall", "numprodid", "" + id, "vc2name", "组一改", "vc2servicetype", "2", "vc2dsc", "新"));
		assertEquals("2", db.queryForObject("select VC2SERVICETYPE from TL_PRODUCTS where NUMPRODID = ?", String.class, id));
	}

	@Test
	public void deleteRemovesTheGroupAndItsStrategies() throws Exception {
		int id = group("待删组");
		call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "80001,80002");
		assertEquals(OK, call(sev, "flag", "delete", "ids", "" + id));
		assertEquals(0, count("select count(*) from TL_PRODUCTS where NUMPRODID = ?", id));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
		// No balance row may be left pointing at a strategy that delete removed.
		assertEquals(0, count("select count(*) from TL_ROUTESTRA_BALANCE where NUMSTRAID not in (select NUMSTRAID from TL_ROUTESTRA)"));
	}

	@Test
	public void selectbykeyAndSelectallListTheGroups() throws Exception {
		group("查询组");
		String page = call(sev, "flag", "selectbykey", "productname", "查询", "vc2servicetype", "-1", "start", "0", "limit", "10");
		assertTrue(page, page.startsWith("{\"totalCount\":1,") && page.contains("\"VC2NAME\":\"查询组\""));
		assertTrue(call(sev, "flag", "selectall").contains("\"VC2NAME\":\"查询组\""));
	}

	@Test
	public void addsvcReplacesTheGroupsRoutes() throws Exception {
		int id = group("路由组");
		// The group id goes in as numproid; each route takes the long code and gateway of its
		// service code.
		assertEquals(OK, call(sev, "flag", "addsvc", "numproid", "" + id, "ids", "80001,80002"));
		assertEquals(2, count("select count(*) from TL_ROUTE where NUMPRODID = ? and VC2LONGCODE in ('1061', '1062') and NUMGWID = 801", id));
		assertEquals(OK, call(sev, "flag", "addsvc", "numproid", "" + id, "ids", "80003"));
		// queryForObject needs exactly one row, so answering 80003 shows that the second addsvc
		// replaced both earlier routes.
		assertEquals(80003, count("select NUMSVCID from TL_ROUTE where NUMPRODID = ?", id));
	}

	@Test
	public void addrotestarbaseReplacesTheGroupsBaseStrategy() throws Exception {
		int id = group("基本组");
		assertEquals(OK, call(sev, "flag", "addrotestarbase", "numprodid", "" + id, "numtypeid", "1", "ids", "80001,80002"));
		assertEquals(2, count("select count(*) from TL_ROUTESTRA r join TL_ROUTESTRA_BASE b on b.NUMSTRAID = r.NUMSTRAID where r.NUMPRODID = ? and r.NUMTYPEID = 1", id));
		// The second call leaves one strategy row with one base row for 80003, so the old base is
		// replaced, not added to.
		assertEquals(OK, call(sev, "flag", "addrotestarbase", "numprodid", "" + id, "numtypeid", "1", "ids", "80003"));
		assertEquals(80003, count("select b.NUMSVCID from TL_ROUTESTRA r join TL_ROUTESTRA_BASE b on b.NUMSTRAID = r.NUMSTRAID where r.NUMPRODID = ?", id));
		assertEquals(1, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
	}

	@Test
	public void mainAndBackupStrategiesAreAddedListedUpdatedAndDeleted() throws Exception {
		int id = group("主备组");
		assertEquals(OK, call(sev, "flag", "addrotestaras", "numprodid", "" + id, "numtypeid", "2", "numsvcid", "80001", "numassvcid", "80002"));
		String list = call(sev, "flag", "selectbyrotestraas", "numprodid", "" + id);
		assertTrue(list, list.startsWith("{\"totalCount\":1,") && list.contains("\"NUMSVCID\":\"80001\"") && list.contains("\"NUMASSVCID\":\"80002\""));
		// The backup service code is stored with NUMASFLAG 0.
		assertEquals(0, count("select NUMASFLAG from TL_ROUTESTRA_AS where NUMSVCID = 80002 and NUMSTRAID in (select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?)", id));
		int stra = count("select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?", id);
		assertEquals(OK, call(sev, "flag", "updaterotestaras", "numstraid", "" + stra, "numprodid", "" + id, "numtypeid", "2", "numsvcid", "80003", "numassvcid", "80001"));
		list = call(sev, "flag", "selectbyrotestraas", "numprodid", "" + id);
		assertTrue(list, list.startsWith("{\"totalCount\":1,") && list.contains("\"NUMSVCID\":\"80003\""));
		// The strategy id is read again after the update, so the test doesn't depend on update
		// keeping the old one.
		stra = count("select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?", id);
		assertEquals(OK, call(sev, "flag", "deleterotestaras", "ids", "" + stra));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA_AS where NUMSTRAID = ?", stra));
		assertTrue(call(sev, "flag", "selectbyrotestraas", "numprodid", "" + id).startsWith("{\"totalCount\":0,"));
	}

	@Test
	public void balanceStrategiesAreAddedListedUpdatedAndDeleted() throws Exception {
		int id = group("均衡组");
		assertEquals(OK, call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "80001,80002"));
		String list = call(sev, "flag", "selectbyrotestrabalance", "numprodid", "" + id);
		// The list joins the ids and the names of a balance strategy, each followed by a comma,
		// e.g. 80001,80002, with a trailing comma.
		assertTrue(list, list.startsWith("{\"totalCount\":1,") && list.contains("\"numsvcids\":\"80001,80002,\"") && list.contains("\"vc2svcnames\":\"甲,乙,\""));
		int stra = count("select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?", id);
		assertEquals(OK, call(sev, "flag", "updaterotestarbalance", "numstraid", "" + stra, "numprodid", "" + id, "numtypeid", "3", "numsvcids", "80002,80003"));
		assertTrue(call(sev, "flag", "selectbyrotestrabalance", "numprodid", "" + id).contains("\"numsvcids\":\"80002,80003,\""));
		stra = count("select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?", id);
		assertEquals(OK, call(sev, "flag", "deleterotestarbalance", "ids", "" + stra));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA_BALANCE where NUMSTRAID = ?", stra));
		// An empty numsvcids still answers OK but saves no strategy.
		assertEquals(OK, call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", ""));
		assertEquals(0, count("select count(*) from TL_ROUTESTRA where NUMPRODID = ?", id));
	}

	@Test
	public void theBalanceStoresMarkTheServiceCodesOfAStrategy() throws Exception {
		int id = group("存储组");
		call(sev, "flag", "addrotestarbalance", "numprodid", "" + id, "numtypeid", "3", "numsvcids", "80002");
		String store = call(sev, "flag", "addrotestarbalancestore");
		// The add store lists service codes with ischecked as a JSON boolean false.
		assertTrue(store, store.contains("\"NUMSVCID\":\"80001\"") && store.contains("\"ischecked\":false"));
		int stra = count("select NUMSTRAID from TL_ROUTESTRA where NUMPRODID = ?", id);
		String update = call(sev, "flag", "updatgerotestarbalancestore", "numstraid", "" + stra, "numprodid", "" + id);
		// The regex accepts either field order within one object, and here ischecked is the string
		// "true".
		assertTrue(update, update.matches(".*\\{[^}]*\"NUMSVCID\":\"80002\"[^}]*\"ischecked\":\"true\".*|.*\\{[^}]*\"ischecked\":\"true\"[^}]*\"NUMSVCID\":\"80002\".*"));
		// Splitting with limit -1 keeps trailing pieces, so pieces minus one counts the marked
		// codes: only 80002 is marked.
		assertEquals(1, update.split("\"ischecked\":\"true\"", -1).length - 1);
	}

	@Test
	public void checkselectnumsvcidNamesTheServiceCodesOnAnotherGatewayOrOperator() throws Exception {
		// 80001 and 80002 share gateway 801, so the check passes.
		assertEquals("{\"success\":true,\"info\":\"true\"}", call(sev, "flag", "checkselectnumsvcid", "numsvcid", "80001", "selectsvcid", "80002"));
		// 80003 is on gateway 802 with operator 2, so the check fails and info names that code.
		assertEquals("{\"success\":false,\"info\":\"丙\"}", call(sev, "flag", "checkselectnumsvcid", "numsvcid", "80001", "selectsvcid", "80002,80003"));
	}
}
