/*
 * Checks the login handling of TlUserSev. checkpassword stores userinfo in the session, and a
 * wrong password leaves it unset. islogin and exit report the login and end it. A request from a
 * fresh session is refused and changes nothing.
 */
package com.altaza.systemapp.blf.simplepurview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class TlUserSevLoginTest extends SevTest {
	/**
	 * Reply for any request made without a logged-in session.
	 */
	private static final String REFUSAL = "{\"success\":false,\"info\":\"对不起，您没有登录！\"}";
	private final TlUserSev sev = new TlUserSev();

	@Test
	public void checkpasswordLogsTheSeededAccountIn() throws Exception {
		assertEquals("{\"success\":true,\"info\":\"\"}", login());
		assertNotNull(session.getAttribute("userinfo"));
	}

	@Test
	public void aWrongPasswordIsRefused() throws Exception {
		String reply = call(sev, "flag", "checkpassword", "username", "admin", "password", "wrong");
		assertTrue(reply, reply.contains("\"success\":false") && reply.contains("用户名或密码错误"));
		assertNull(session.getAttribute("userinfo"));
	}

	@Test
	public void isloginTellsWhetherTheSessionIsLoggedInAndExitEndsIt() throws Exception {
		assertEquals(REFUSAL, call(sev, "flag", "islogin"));
		login();
		assertTrue(call(sev, "flag", "islogin").contains("验证成功！"));
		// exit answers in a looser form, with unquoted keys and single quotes, so it is compared
		// exactly as written.
		assertEquals("{success:true,info:'退出成功！'}", call(sev, "flag", "exit"));
		assertNull(session.getAttribute("userinfo"));
	}

	@Test
	public void aRequestWithoutALoginGetsOneRefusalAndChangesNothing() throws Exception {
		login();
		call(sev, "flag", "insert", "vc2username", "游客", "vc2uaccount", "guest", "vc2upassword", "pw", "numdepartid", "1");
		int id = idOf("NUMUSERID", "TL_USER", "VC2UACCOUNT", "guest");
		// Replacing the session drops the login. The delete below must then be refused, and the
		// user must not be marked with NUMDELFLAG 1.
		session = new org.springframework.mock.web.MockHttpSession();
		assertEquals(REFUSAL, call(sev, "flag", "delete", "ids", "" + id));
		assertEquals(0, count("select count(*) from TL_USER where NUMUSERID = ? and NUMDELFLAG = 1", id));
	}

	@Test
	public void regAnswersTheMobileNumberPattern() throws Exception {
		login();
		assertTrue(call(sev, "flag", "reg").startsWith("{\"success\":true,\"info\":\"^(134|135"));
	}
}
