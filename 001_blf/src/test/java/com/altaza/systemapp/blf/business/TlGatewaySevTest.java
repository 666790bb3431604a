/*
 * Drives the gateway servlet through insert, paging and filtering, update and delete, and checks
 * the configuration items that each gateway type brings. Each test logs in, builds gateways
 * through gateway() with ids of its own so rows from other tests don't match, then checks the JSON
 * reply and the TL_GATEWAY and TL_GATEWAY_CONFIG rows. Flags are written in upper, lower and mixed
 * case, and the servlet answers all of them.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TlGatewaySevTest extends SevTest {
	private final TlGatewaySev sev = new TlGatewaySev();

	@Before
	public void logIn() throws Exception {
		login();
	}

	/**
	 * Posts every gateway field with fixed connection values; only the flag, id, name, type id and
	 * service type vary.
	 */
	private String gateway(String flag, int id, String name, int type, String vc2type) throws Exception {
		return call(sev, "flag", flag, "numgwid", "" + id, "numgwtypeid", "" + type, "vc2gatewayname", name,
				"vc2type", vc2type, "numopid", "1", "vc2gwip", "127.0.0.1", "vc2gwport", "7890", "vc2moip", "127.0.0.1",
				"vc2moport", "7891", "vc2spid", "901234", "vc2spnum", "1065", "vc2gwusername", "u", "vc2gwpassword", "p",
				"numgroupmembermax", "100", "vc2speed", "50", "numinstid", "1");
	}

	@Test
	public void insertSavesTheGatewayWithItsTypesConfiguration() throws Exception {
		// A second insert with the same id is refused, while a new gateway of type 1 gets two
		// configuration items, HEARTBEAT at 30 among them.
		assertEquals("{\"success\":true,\"info\":\"\"}", gateway("insert", 501, "移动网关", 1, "1"));
		assertTrue(gateway("insert", 501, "again", 1, "1").contains("存在相同编号的网关"));
		String set = call(sev, "flag", "selectsetinfobygwid", "numgwid", "501");
		assertTrue(set, set.startsWith("{\"totalCount\":2,") && set.contains("\"VC2ITEM\":\"HEARTBEAT\"")
				&& set.contains("\"VC2VALUE\":\"30\""));
	}

	@Test
	public void selectbykeyPagesAllGatewaysOrFiltersThem() throws Exception {
		gateway("insert", 511, "联通一号", 3, "2");
		gateway("insert", 512, "联通二号", 3, "2");
		gateway("insert", 513, "电信一号", 4, "3");
		List<Integer> ids = db.queryForList("select NUMGWID from TL_GATEWAY order by NUMGWID", Integer.class);
		// start is a row offset: with start 1 and limit 1 the test expects exactly the second
		// gateway in NUMGWID order, while totalCount still counts every gateway.
		String page = call(sev, "flag", "SELECTBYKEY", "start", "1", "limit", "1");
		assertTrue(page, page.startsWith("{\"totalCount\":" + ids.size() + ",")
				&& page.contains("\"NUMGWID\":\"" + ids.get(1) + "\"") && page.indexOf("NUMGWID") == page.lastIndexOf("NUMGWID"));
		// All three gateways have operator 1, so only the name fragment leaves out the third one.
		String found = call(sev, "flag", "selectbykey", "start", "0", "limit", "10", "gatewayname", "联通", "numopid", "1");
		assertTrue(found, found.startsWith("{\"totalCount\":2,") && found.contains("联通二号") && !found.contains("电信"));
	}

	@Test
	public void updateallChangesTheGateway() throws Exception {
		gateway("insert", 521, "旧名", 1, "1");
		// On success update answers "1" in info where insert answers an empty string.
		assertEquals("{\"success\":true,\"info\":\"1\"}", gateway("updateall", 521, "新名", 1, "1"));
		assertEquals("新名", db.queryForObject("select VC2GATEWAYNAME from TL_GATEWAY where NUMGWID = 521", String.class));
	}

	@Test
	public void deleteRemovesOneOrAListOfGatewaysWithTheirConfiguration() throws Exception {
		gateway("insert", 531, "a", 1, "1");
		gateway("insert", 532, "b", 1, "1");
		gateway("insert", 533, "c", 1, "1");
		// ids takes one id or a comma-separated list.
		assertEquals("{\"success\":true,\"info\":\"1\"}", call(sev, "flag", "delete", "ids", "531"));
		assertEquals("{\"success\":true,\"info\":\"1\"}", call(sev, "flag", "delete", "ids", "532,533"));
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_GATEWAY where NUMGWID between 531 and 533", Integer.class));
		// Deleting a gateway also removes its configuration rows.
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_GATEWAY_CONFIG where NUMGWID between 531 and 533", Integer.class));
	}

	@Test
	public void aGatewayThatAServiceCodeUsesIsNotDeleted() throws Exception {
		gateway("insert", 541, "在用", 1, "1");
		// A service code pointing at the gateway makes delete refuse, and the gateway row stays.
		db.update("insert into TL_SERVICECODE (NUMSVCID, VC2SVCNAME, NUMGWID) values (541, '在用通道', 541)");
		assertEquals("{\"success\":false,\"info\":\"当前网关正在被通道使用，不能删除!\"}", call(sev, "flag", "delete", "ids", "541"));
		assertEquals(1, (int) db.queryForObject("select count(*) from TL_GATEWAY where NUMGWID = 541", Integer.class));
	}

	@Test
	public void updatesetSavesEveryOtherParameterAsAConfigurationItem() throws Exception {
		gateway("insert", 551, "配置", 1, "1");
		// Parameters other than vc2gwid and numgwtypeid become items: the two items from insert
		// plus SPEED make three, so HEARTBEAT is updated in place rather than added again.
		assertEquals("{\"success\":true,\"info\":\"\"}",
				call(sev, "flag", "updateset", "vc2gwid", "551", "numgwtypeid", "1", "HEARTBEAT", "45", "SPEED", "80"));
		String set = call(sev, "flag", "selectsetinfobygwid", "numgwid", "551");
		assertTrue(set, set.startsWith("{\"totalCount\":3,") && set.contains("\"VC2VALUE\":\"45\"") && set.contains("\"VC2ITEM\":\"SPEED\""));
	}

	@Test
	public void getgatewayconfigitembytypeAnswersTheTypesItemsWithTheGatewaysValues() throws Exception {
		gateway("insert", 561, "类型", 1, "1");
		call(sev, "flag", "updateset", "vc2gwid", "561", "numgwtypeid", "1", "HEARTBEAT", "99");
		String items = call(sev, "flag", "getgatewayconfigitembytype", "typeid", "1", "numgwid", "561");
		// Type 1 has two items: HEARTBEAT answers the gateway's 99, and the other item answers 16.
		assertTrue(items, items.startsWith("{\"totalCount\":2,") && items.contains("\"VC2VALUE\":\"99\"") && items.contains("\"VC2VALUE\":\"16\""));
	}

	@Test
	public void selectallListsAllGatewaysOrThoseOfAServiceType() throws Exception {
		gateway("insert", 571, "短信七一", 1, "7");
		String all = call(sev, "flag", "SelectAll");
		// vc2type "7" is the service type that the filtered selectall matches, and this exact
		// reply needs 571 to be the only gateway of type 7.
		assertTrue(all, all.contains("{\"numgwid\":\"571\",\"vc2gatewayname\":\"短信七一\"}"));
		assertEquals("{\"totalCount\":1,\"success\":true,\"error\":\"\",\"data\":[{\"numgwid\":\"571\",\"vc2gatewayname\":\"短信七一\"}]}",
				call(sev, "flag", "selectall", "vc2servicetype", "7"));
	}

	@Test
	public void queryallgatewaytypeListsTheTypesAndFailsWithoutAny() throws Exception {
		String types = call(sev, "flag", "queryallgatewaytype");
		// The test expects four seeded gateway types.
		assertTrue(types, types.startsWith("{\"totalCount\":4,") && types.contains("\"VC2GWTYPENAME\":\"SGIP\""));
		List<java.util.Map<String, Object>> saved = db.queryForList("select * from TL_GATEWAY_TYPE");
		// Empties the types table to force the failure reply.
		db.update("delete from TL_GATEWAY_TYPE");
		try {
			assertEquals("{\"success\":false,\"info\":\"query gateway types fail \"}", call(sev, "flag", "queryallgatewaytype"));
		} finally {
			// Puts the types back whatever the assert does, so later tests still see them; the
			// positional insert expects exactly these three columns in this order.
			for (java.util.Map<String, Object> t : saved) {
				db.update("insert into TL_GATEWAY_TYPE values (?, ?, ?)", t.get("NUMGWTYPEID"), t.get("VC2GWTYPENAME"), t.get("VC2GWTYPEDESC"));
			}
		}
	}
}
