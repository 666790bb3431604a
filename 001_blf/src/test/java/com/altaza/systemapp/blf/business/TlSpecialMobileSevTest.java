/*
 * Drives the special-mobile servlet, which keeps mobile numbers per service id in
 * TL_SPECIAL_MOBILE; each test uses its own service id and numbers.
 */
package com.altaza.systemapp.blf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlSpecialMobileSevTest extends SevTest {
	private final TlSpecialMobileSev sev = new TlSpecialMobileSev();

	@Before
	public void logIn() throws Exception {
		login();
	}

	/**
	 * mobiles is a quoted, comma-separated SQL list placed straight inside the in clause.
	 */
	private int listed(String mobiles) {
		return count("select count(*) from TL_SPECIAL_MOBILE where VC2MOBILE in (" + mobiles + ")");
	}

	@Test
	public void insertSavesEachMobileOfTheListOnce() throws Exception {
		assertEquals("{\"success\":true,\"info\":\"\"}",
				call(sev, "flag", "insert", "numsvcid", "91", "mobilelist", "13900000001\r\n13900000002\r\n13900000001"));
		assertEquals(2, listed("'13900000001', '13900000002'"));
		assertEquals("系统管理员", db.queryForObject("select CREATOR from TL_SPECIAL_MOBILE where VC2MOBILE = '13900000002'", String.class));
		// The same number under another service id is accepted.
		assertEquals("{\"success\":true,\"info\":\"\"}", call(sev, "flag", "insert", "numsvcid", "92", "mobilelist", "13900000001"));
	}

	@Test
	public void aMobileListedForTheServiceIsRefused() throws Exception {
		call(sev, "flag", "insert", "numsvcid", "93", "mobilelist", "13900000003");
		// One number already listed for the service refuses the whole request, so the new number
		// is not saved either.
		assertEquals("{\"success\":false,\"info\":\"13900000003 手机号码重复\"}",
				call(sev, "flag", "insert", "numsvcid", "93", "mobilelist", "13900000004,13900000003"));
		assertEquals(0, listed("'13900000004'"));
	}

	@Test
	public void deleteRemovesOneMobileOrAList() throws Exception {
		call(sev, "flag", "insert", "numsvcid", "94", "mobilelist", "13900000005,13900000006,13900000007");
		assertEquals("{\"success\":true,\"info\":\"\"}", call(sev, "flag", "delete", "ids", "13900000005"));
		assertEquals("{\"success\":true,\"info\":\"\"}", call(sev, "flag", "delete", "ids", "13900000006,13900000007"));
		assertEquals(0, listed("'13900000005', '13900000006', '13900000007'"));
		// Deleting a number that is gone fails, and the reply names it.
		assertEquals("{\"success\":false,\"info\":\"13900000005 delete failure\"}", call(sev, "flag", "delete", "ids", "13900000005"));
	}

	@Test
	public void selectbykeyFiltersByMobileAndService() throws Exception {
		call(sev, "flag", "insert", "numsvcid", "95", "mobilelist", "13900000008,13900000009");
		String page = call(sev, "flag", "selectbykey", "tlspecialmobile", "1390000000", "serviceid", "95", "start", "0", "limit", "1");
		// A page of one row still reports 2 in totalCount, and the mobile filter matches by
		// prefix.
		assertTrue(page, page.startsWith("{\"totalCount\":2,") && page.contains("\"VC2MOBILE\":\"13900000008\"") && !page.contains("13900000009"));
	}

	@Test
	public void anUnknownFlagIsRefused() throws Exception {
		// The reply to an unknown flag names that flag.
		assertEquals("{\"success\":false,\"info\":\"select is illegale flag . \"}", call(sev, "flag", "select"));
	}
}
