/*
 * Drives the alert servlet over the shared database and checks its JSON replies, the stored rows
 * and the values ConfigHelper reads back. Each test logs in first and seeds rows through db. The
 * monitor test plants one alert of each of four types on one gateway. It checks that each list
 * flag answers only its own type's key and value, together with the gateway name. The settings
 * test checks that each update flag answers success, stores the value both as a setting under 802
 * and as an item of option 7001, and leaves the alert task uninitialised.
 */
package com.altaza.systemapp.blf.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.framework.base.BaseTask;
import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlAlertLogSevTest extends SevTest {
	private final TlAlertLogSev sev = new TlAlertLogSev();

	/**
	 * Every request shares the session this admin login fills, so each test runs logged in.
	 */
	@Before
	public void logIn() throws Exception {
		login();
	}

	/**
	 * Seeds one alert of the given type with one data row on gateway 901; the gateway is merged so
	 * repeated calls reuse it, but the alert and data rows are plain inserts, so each id must be
	 * new.
	 */
	private void alert(int id, int type, String key, String value) {
		db.update("merge into TL_GATEWAY (NUMGWID, VC2GATEWAYNAME) key (NUMGWID) values (901, '告警网关')");
		db.update("insert into TL_ALERT_LOG (NUMALERTID, NUMTYPEID, NUMGWID, NUMSTATE, VC2DESC) values (?, ?, 901, 1, '报警')", id, type);
		db.update("insert into TL_ALERT_LOG_DATA (NUMDATAID, NUMALERTID, VC2KEY, VC2VALUE, NUMALERTTYPEID, NUMGWID) values (?, ?, ?, ?, ?, 901)",
				id, id, key, value, type);
	}

	@Test
	public void theMonitorListsAnswerTheAlertsOfTheirTypeWithTheirValues() throws Exception {
		alert(90001, 1, "CONNECTION_STATUS", "false");
		alert(90002, 2, "RESPONSE_ERROR_PCT", "0.35");
		alert(90003, 3, "RPT_FAIL_COUNT", "17");
		alert(90004, 4, "SMS_DELAY", "42");
		// Each pair is a list flag and the key-value fragment its reply must hold.
		String[][] cases = { { "selectgatewaymonitorinfo", "\"CONNECTION_STATUS\":\"false\"" },
				{ "selectresponsefailmonitorinfo", "\"RESPONSE_ERROR_PCT\":\"0.35\"" },
				{ "selectreportfailmonitorinfo", "\"RPT_FAIL_COUNT\":\"17\"" }, { "selectdelaymonitorinfo", "\"SMS_DELAY\":\"42\"" } };
		for (String[] c : cases) {
			String list = call(sev, "flag", c[0]);
			assertTrue(list, list.contains(c[1]) && list.contains("\"VC2GATEWAYNAME\":\"告警网关\""));
		}
		// The gateway list must not carry the delay alert's value, so a list that ignored the
		// alert type would fail here.
		assertFalse(call(sev, "flag", "selectgatewaymonitorinfo").contains("SMS_DELAY\":\"42"));
	}

	@Test
	public void theSettingsFlagsSaveTheItemsWriteTheSettingsAndReloadTheAlertTask() throws Exception {
		BaseTask alertTask = (BaseTask) AppContextHelp.getBean("AlertTask");
		// Columns are flag, posted item key, value, then the section and item under which
		// ConfigHelper reads the value back; the mail and mobile settings use an empty section.
		String[][] cases = { { "updategwalert", "GatewayStateRule_times", "3", "GatewayStateRule", "times" },
				{ "updatereportalert", "ReportRule_failurerate", "20", "ReportRule", "failurerate" },
				{ "updateresponsealert", "ResponseRule_sendvolume", "500", "ResponseRule", "sendvolume" },
				{ "updatedelayalert", "SendTimelagRule_timelagduration", "2", "SendTimelagRule", "timelagduration" },
				{ "updatealertmailset", "8001_server", "localhost:2525", "", "server" },
				{ "updatealertmobileset", "8001_defaultproduct", "5", "", "defaultproduct" } };
		for (String[] c : cases) {
			// Running the task first makes isInit true, so the later false shows that the save
			// reset it rather than that it never ran.
			alertTask.run();
			assertTrue(alertTask.isInit());
			assertEquals("{\"success\":true,\"info\":\"操作成功\"}", call(sev, "flag", c[0], c[1], c[2]));
			assertEquals(c[2], ConfigHelper.getValueByArgs("802", c[3], c[4]));
			assertEquals(c[2], db.queryForObject("select VC2VALUE from TL_TASK_OPT_ITEM where NUMOPTID = 7001 and VC2KEY = ?", String.class, c[1]));
			assertFalse(c[0], alertTask.isInit());
		}
		// Two values posted under one key are joined as "1,2" and saved as a single item row, as
		// the last count checks.
		call(sev, "flag", "updategwalert", "GatewayStateRule_mode", "1", "GatewayStateRule_mode", "2");
		assertEquals("1,2", ConfigHelper.getValueByArgs("802", "GatewayStateRule", "mode"));
		// A CRLF-separated list is saved with commas between the numbers.
		call(sev, "flag", "updatealertmobileset", "8001_mobilelist", "13900000001\r\n13900000002");
		assertEquals("13900000001,13900000002", ConfigHelper.getValueByArgs("802", null, "mobilelist"));
		String all = call(sev, "flag", "selectalertsetall");
		// Either field order inside the JSON object is accepted.
		assertTrue(all, all.contains("{\"VC2KEY\":\"GatewayStateRule_mode\",\"VC2VALUE\":\"1,2\"}") || all.contains("{\"VC2VALUE\":\"1,2\",\"VC2KEY\":\"GatewayStateRule_mode\"}"));
		assertEquals(1, (int) db.queryForObject("select count(*) from TL_TASK_OPT_ITEM where NUMOPTID = 7001 and VC2KEY = 'GatewayStateRule_mode'", Integer.class));
	}
}
