package com.altaza.systemapp.blf.simplepurview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class TlUserSevLoginTest extends SevTest {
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
		assertTrue(call(sev, "flag", "islogin").contains("未登录"));
		login();
		assertTrue(call(sev, "flag", "islogin").contains("验证成功！"));
		assertEquals("{success:true,info:'退出成功！'}", call(sev, "flag", "exit"));
		assertNull(session.getAttribute("userinfo"));
	}

	@Test
	public void regAnswersTheMobileNumberPattern() throws Exception {
		login();
		assertTrue(call(sev, "flag", "reg").startsWith("{\"success\":true,\"info\":\"^(134|135"));
	}
}
