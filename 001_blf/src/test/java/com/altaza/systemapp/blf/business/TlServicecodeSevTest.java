/*
 * Drives the service-code servlet: saving codes with institution links in TL_SVC_INST, changing
 * them, refusing repeated names, deleting unused codes, and the filtered and group-split lists.
 * Setup merges gateway 601, which every saved code points at and whose name the list joins in.
 * Codes are found by name with idOf, so each name occurs once.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlServicecodeSevTest extends SevTest {
	private final TlServicecodeSev sev = new TlServicecodeSev();

	@Before
	public void logIn() throws Exception {
		login();
		db.update("merge into TL_GATEWAY (NUMGWID, VC2GATEWAYNAME, VC2TYPE) key (NUMGWID) values (601, '通道网关', '1')");
	}

	/**
	 * insts is a comma-separated list of institution ids, and more is appended after the fixed
	 * fields, e.g. numsvcid for updateall. vc2svc is "1065" plus the length of the name, e.g. a
	 * four-character name gives 10654.
	 */
	private String save(String flag, String name, String insts, String... more) throws Exception {
		String[] params = { "flag", flag, "vc2servicetype", "1", "vc2type", "1", "vc2svc", "1065" + name.length(),
				"vc2svcname", name, "vc2dsc", "测试", "numgwid", "601", "vc2longcode", "10658", "numinstid", insts,
				"vc2feevalue", "5" };
		return call(sev, join(params, more));
	}

	/**
	 * Counts the institution links of one service code.
	 */
	private int links(int id) {
		return db.queryForObject("select count(*) from TL_SVC_INST where NUMSVCID = ?", Integer.class, id);
	}

	@Test
	public void insertSavesTheServiceCodeWithItsInstitutions() throws Exception {
		// Two institution ids give two links in selectsvcinst's list.
		assertEquals("{\"success\":true,\"info\":\"\"}", save("insert", "北京行业", "1,2"));
		int id = idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "北京行业");
		String insts = call(sev, "flag", "selectsvcinst", "svcid", "" + id);
		assertTrue(insts, insts.startsWith("{\"totalCount\":2,") && insts.contains("\"VC2NAME\":\"北京分公司\""));
	}

	@Test
	public void updateallChangesTheServiceCodeAndReplacesItsInstitutions() throws Exception {
		save("insert", "上海行业", "1,2");
		int id = idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "上海行业");
		// updateall keeps the id, replaces the two links with one, and keeps the fee of 5.
		assertEquals("{\"success\":true,\"info\":\"1\"}", save("updateall", "上海行业二", "3", "numsvcid", "" + id));
		assertEquals(id, idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "上海行业二"));
		assertEquals(1, links(id));
		assertEquals("5", db.queryForObject("select VC2FEEVALUE from TL_SERVICECODE where NUMSVCID = ?", String.class, id));
	}

	@Test
	public void aServiceNameThatExistsIsRefusedOnInsertAndUpdate() throws Exception {
		save("insert", "重名", "1");
		save("insert", "另一个", "1");
		// A repeated name is refused on insert and also when renaming another code to it.
		assertEquals("{\"success\":false,\"info\":\"该通道业务名称已存在\"}", save("insert", "重名", "1"));
		assertEquals("{\"success\":false,\"info\":\"该通道业务名称已存在\"}",
				save("updateall", "重名", "1", "numsvcid", "" + idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "另一个")));
	}

	@Test
	public void deleteRemovesServiceCodesThatNoRouteUses() throws Exception {
		save("insert", "待删", "1,2");
		save("insert", "在用", "1");
		int free = idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "待删"), used = idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "在用");
		// A route in group 9001 marks the code as used; its id 900000 plus the code id keeps it
		// apart from other tests' routes.
		db.update("insert into TL_ROUTE (NUMROUTEID, NUMSVCID, NUMPRODID) values (?, ?, 9001)", 900000 + used, used);
		assertEquals("{\"success\":true,\"info\":\"1\"}", call(sev, "flag", "delete", "ids", "" + free));
		assertEquals(0, links(free));
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_SERVICECODE where NUMSVCID = ?", Integer.class, free));
		// A code that a route uses is refused, and its institution links stay.
		assertEquals("{\"success\":false,\"info\":\"当前路由正在被通道组使用，不能删除!\"}", call(sev, "flag", "delete", "ids", "" + used));
		assertEquals(1, links(used));
	}

	@Test
	public void selectbykeyFiltersByNameCodeGatewayAndServiceType() throws Exception {
		save("insert", "查询用通道", "1");
		// Service type -1 and the empty code are no filter, so the name fragment and the gateway
		// decide.
		String found = call(sev, "flag", "selectbykey", "vc2svcname", "查询用", "vc2svc", "", "numgwid", "601",
				"vc2servicetype", "-1", "start", "0", "limit", "10");
		assertTrue(found, found.startsWith("{\"totalCount\":1,") && found.contains("\"VC2GATEWAYNAME\":\"通道网关\""));
		String none = call(sev, "flag", "selectbykey", "vc2svcname", "查询用", "vc2svc", "", "numgwid", "",
				"vc2servicetype", "2", "start", "0", "limit", "10");
		assertTrue(none, none.startsWith("{\"totalCount\":0,"));
	}

	@Test
	public void selectpermitbypidAndSelectnopermitbypidSplitTheServiceCodesByTheGroupsRoutes() throws Exception {
		save("insert", "组内", "1");
		save("insert", "组外", "1");
		int in = idOf("NUMSVCID", "TL_SERVICECODE", "VC2SVCNAME", "组内");
		// The route puts 组内 into group 9002, which the permit list answers and the no-permit list
		// leaves out.
		db.update("insert into TL_ROUTE (NUMROUTEID, NUMSVCID, NUMPRODID) values (?, ?, 9002)", 900000 + in, in);
		String permit = call(sev, "flag", "selectpermitbypid", "productid", "9002", "servicetype", "1");
		assertTrue(permit, permit.startsWith("{\"totalCount\":1,") && permit.contains("组内"));
		String other = call(sev, "flag", "selectnopermitbypid", "productid", "9002", "servicetype", "1");
		assertTrue(other, other.contains("组外") && !other.contains("组内"));
	}
}
