/*
 * Drives the network-node servlet: adding and updating nodes, their gateway slots and
 * operation-log rows, paging, the XML of an industry's nodes, and one configuration file per node.
 * add posts fixed node fields and appends gateway-type and count pairs. Tests that list or build
 * XML give their nodes an industry of their own so only those nodes appear.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.common.common.util.ConfigHelper;
import com.altaza.systemapp.blf.SevTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class TlSystemconfigNodeSevTest extends SevTest {
	private final TlSystemconfigNodeSev sev = new TlSystemconfigNodeSev();

	@Before
	public void logIn() throws Exception {
		login();
	}

	/**
	 * counts holds gateway type and count pairs, e.g. cmpp20 2 then sgip 1 give three slots with
	 * the sgip one at NUMGWID 3.
	 */
	private String add(int id, int industry, String... counts) throws Exception {
		String[] params = { "flag", "addelement", "numnodeid", "" + id, "vc2nodename", "网元" + id, "numtomcatport", "8080",
				"numdistriport", "9000", "vc2nodeip", "127.0.0.1", "numismain", "1", "numstatus", "1", "numnodetype", "1",
				"numindustry", "" + industry, "vc2projname", "sms", "numstart", "1" };
		return call(sev, join(params, counts));
	}

	@Test
	public void addelementSavesTheNodeWithItsGatewaySlotsAndLogsIt() throws Exception {
		assertEquals("{\"success\":true,\"info\":\"\"}", add(31, 1, "cmpp20", "2", "sgip", "1"));
		assertEquals("sgip", db.queryForObject("select VC2GWTYPE from TL_SYSTEMCONFIG_NODE2GW where NUMNODEID = 31 and NUMGWID = 3", String.class));
		assertEquals(3, (int) db.queryForObject("select count(*) from TL_SYSTEMCONFIG_NODE2GW where NUMNODEID = 31", Integer.class));
		// The log row is found by its detail text; it records type 22 and the logged-in admin's
		// name and operator id 1.
		Map<String, Object> log = db.queryForMap("select * from TL_LOG_OPERATION where VC2OPERDETAIL like '%网元ID：31 %'");
		assertEquals(22, log.get("NUMOPERTYPEID"));
		assertEquals("新增", log.get("VC2BOPERNAME"));
		assertEquals("系统管理员", log.get("VC2OPERENAME"));
		assertEquals(1, log.get("NUMOPERID"));
	}

	@Test
	public void eachAddStartsFromANewNode() throws Exception {
		add(36, 1, "numsocketport", "7000");
		add(37, 1);
		// The same servlet serves both adds, yet the second node gets no socket port, so no field
		// carries over from the earlier request.
		assertEquals(7000, (int) db.queryForObject("select NUMSOCKETPORT from TL_SYSTEMCONFIG_NODE where NUMNODEID = 36", Integer.class));
		assertEquals(null, db.queryForObject("select NUMSOCKETPORT from TL_SYSTEMCONFIG_NODE where NUMNODEID = 37", Integer.class));
	}

	@Test
	public void aNodeIdThatExistsIsRefused() throws Exception {
		add(32, 1);
		// A second add with the same node id is refused.
		assertEquals("{\"success\":false,\"info\":\"对不起，您添加网元编号的已经存在了！\"}", add(32, 1));
	}

	@Test
	public void updateelementChangesTheNodeAndLogsIt() throws Exception {
		add(33, 1);
		assertEquals("{\"success\":true,\"info\":\"1\"}", call(sev, "flag", "updateelement", "numnodeid", "33", "vc2nodename", "改名",
				"numtomcatport", "8081", "numdistriport", "9001", "vc2nodeip", "10.0.0.3", "numstatus", "0", "vc2projname", "p"));
		assertEquals("改名", db.queryForObject("select VC2NODENAME from TL_SYSTEMCONFIG_NODE where NUMNODEID = 33", String.class));
		assertEquals("修改", db.queryForObject("select VC2BOPERNAME from TL_LOG_OPERATION where VC2OPERDETAIL like '%33网元修改配置'", String.class));
	}

	@Test
	public void selectelementPagesTheNodes() throws Exception {
		add(34, 7);
		add(35, 7);
		// With start 1 and limit 5 node 34 is skipped, while totalCount still counts both.
		String page = call(sev, "flag", "selectelement", "numnodeid", "", "numindustry", "7", "start", "1", "limit", "5");
		assertTrue(page, page.startsWith("{\"totalCount\":2,") && page.contains("\"NUMNODEID\":\"35\"") && !page.contains("\"NUMNODEID\":\"34\""));
	}

	@Test
	public void testdataAnswersTheXmlOfTheNodesOfTheIndustry() throws Exception {
		add(41, 8, "cmpp30", "1");
		add(42, 8);
		String reply = call(sev, "flag", "testdata", "numnodeid", "41");
		// The XML sits escaped inside info: node 41 is marked isLocal, its gateway id is written
		// as "01", and node 42 of the same industry is listed as well.
		assertTrue(reply, reply.startsWith("{\"success\":true,\"info\":\"<?xml version=\\\"1.0\\\" encoding=\\\"UTF-8\\\" ?><nodes>"));
		assertTrue(reply, reply.contains("<node id=\\\"41\\\" numnodeid=\\\"41\\\" name=\\\"网元41\\\"") && reply.contains("isLocal=\\\"true\\\"")
				&& reply.contains("<gateway id=\\\"01\\\" type=\\\"cmpp30\\\"/>") && reply.contains("<node id=\\\"42\\\"") && reply.endsWith("</nodes>\"}"));
	}

	@Test
	public void executefileWritesEachNodesConfigurationFile() throws Exception {
		Path dir = Files.createTempDirectory("nodes");
		// Points the node files at a fresh temporary directory, where each node gets its own
		// id/sys_config.xml file.
		ConfigHelper.setValueByArgs("501", "networkElement", "dynamicsPath", dir.toString());
		add(51, 9);
		add(52, 9);
		assertEquals("{\"success\":true,\"info\":\"\"}", call(sev, "flag", "executefile", "nodes", "51,52", "numindustry", "9"));
		String xml = new String(Files.readAllBytes(dir.resolve("52/sys_config.xml")), StandardCharsets.UTF_8);
		// Each node's file lists every node posted, so node 52's file also holds node 51.
		assertTrue(xml, xml.startsWith("<?xml") && xml.contains("numnodeid=\"52\" name=\"网元52\"") && xml.contains("numnodeid=\"51\""));
		assertTrue(Files.exists(dir.resolve("51/sys_config.xml")));
	}
}
