/*
 * Tests the user administration flags of TlUserSev while logged in as the seeded administrator.
 * insert creates a user in department s1 with password pw, and logInAs calls checkpassword. A
 * successful or refused login therefore shows what insert, updateall and delete stored.
 */
package com.altaza.systemapp.blf.simplepurview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Before;
import org.junit.Test;

public class TlUserSevTest extends SevTest {
	private final TlUserSev sev = new TlUserSev();

	/**
	 * Runs before every test, so each request here is made as the seeded administrator, user 1.
	 */
	@Before
	public void logIn() throws Exception {
		login();
	}

	private String insert(String account) throws Exception {
		return call(sev, "flag", "insert", "vc2username", "用户" + account, "vc2uaccount", account, "vc2upassword", "pw",
				"numdepartid", "s1");
	}

	private String logInAs(String account, String password) throws Exception {
		return call(sev, "flag", "checkpassword", "username", account, "password", password);
	}

	@Test
	public void anInsertedUserCanLogIn() throws Exception {
		String reply = insert("zhang");
		assertTrue(reply, reply.startsWith("{\"success\":true,\"info\":\"操作已成功\",\"numuserid\":\""));
		assertEquals("{\"success\":true,\"info\":\"\"}", logInAs("zhang", "pw"));
	}

	@Test
	public void updateallChangesTheUserAndKeepsAnUnsentPassword() throws Exception {
		insert("li");
		String id = "" + idOf("NUMUSERID", "TL_USER", "VC2UACCOUNT", "li");
		// An empty vc2upassword keeps the old password, which is why li2 still logs in with pw.
		String reply = call(sev, "flag", "updateall", "numuserid", id, "vc2username", "李四", "vc2uaccount", "li2",
				"vc2upassword", "", "numdepartid", "1");
		assertEquals("{\"success\":true,\"info\":\"操作成功\"}", reply);
		assertEquals("{\"success\":true,\"info\":\"\"}", logInAs("li2", "pw"));
	}

	@Test
	public void aChangedPasswordOfTheSeededAdministratorOutlastsASecondStart() throws Exception {
		call(sev, "flag", "updateall", "numuserid", "1", "vc2username", "系统管理员", "vc2uaccount", "admin",
				"vc2upassword", "new", "numdepartid", "1");
		// Loading spring/dal.xml starts the data layer a second time. The changed password must
		// still hold afterwards, and the old one must fail.
		new org.springframework.context.support.ClassPathXmlApplicationContext("spring/dal.xml").close();
		assertTrue(logInAs("admin", "admin").contains("用户名或密码错误"));
		assertEquals("{\"success\":true,\"info\":\"\"}", logInAs("admin", "new"));
		// Puts back the password admin, so later logins with the seeded account still work.
		call(sev, "flag", "updateall", "numuserid", "1", "vc2username", "系统管理员", "vc2uaccount", "admin",
				"vc2upassword", "admin", "numdepartid", "1");
	}

	@Test
	public void anAccountThatExistsIsRefusedOnInsertAndUpdate() throws Exception {
		insert("wang");
		String id = "" + idOf("NUMUSERID", "TL_USER", "VC2UACCOUNT", "wang");
		assertTrue(insert("wang").contains("该帐户名已存在"));
		// Renaming a user's account to admin, which already exists, is refused just like the
		// duplicate insert.
		String reply = call(sev, "flag", "updateall", "numuserid", id, "vc2username", "王", "vc2uaccount", "admin",
				"vc2upassword", "", "numdepartid", "1");
		assertTrue(reply, reply.contains("该帐户名已存在"));
	}

	@Test
	public void deleteMarksTheUsersDeletedButNotTheLoggedInOne() throws Exception {
		insert("zhao");
		String id = "" + idOf("NUMUSERID", "TL_USER", "VC2UACCOUNT", "zhao");
		// A list that includes id 1, the logged-in user, is refused. Deleting zhao alone succeeds,
		// and zhao can no longer log in.
		assertTrue(call(sev, "flag", "delete", "ids", id + ",1").contains("不能删除当前登录用户"));
		assertEquals("{\"success\":true,\"info\":\"操作成功\"}", call(sev, "flag", "delete", "ids", id));
		assertTrue(logInAs("zhao", "pw").contains("用户名或密码错误"));
	}

	@Test
	public void selectcuruserallAnswersTheLoggedInUser() throws Exception {
		String reply = call(sev, "flag", "selectcuruserall");
		assertTrue(reply, reply.startsWith("{\"totalCount\":1,") && reply.contains("\"VC2UACCOUNT\":\"admin\"")
				&& reply.contains("\"VC2DEPARTNAME\":\"总部\""));
	}

	@Test
	public void selectbydepartidwithroleidListsTheUsersWithAndWithoutTheRole() throws Exception {
		insert("sun");
		// typeid 1 with role 1 lists users holding the role: the administrator but not sun.
		String with = call(sev, "flag", "selectbydepartidwithroleid", "columnlist", "numuserid, vc2uaccount",
				"departid", "s1", "roleid", "1", "typeid", "1");
		assertTrue(with, with.contains("\"VC2UACCOUNT\":\"admin\"") && !with.contains("sun"));
		// typeid 0 lists users without role 1. An empty columnlist is accepted here.
		String without = call(sev, "flag", "selectbydepartidwithroleid", "columnlist", "", "departid", "1",
				"roleid", "1", "typeid", "0");
		assertTrue(without, without.contains("\"VC2UACCOUNT\":\"sun\"") && !without.contains("admin"));
		// Giving parentid 1 instead of departid s1 must answer the same page.
		assertEquals(with, call(sev, "flag", "selectbydepartidwithroleid", "columnlist", "numuserid, vc2uaccount",
				"parentid", "1", "roleid", "1", "typeid", "1"));
	}

	@Test
	public void selectbydepartidwithroleidRefusesABadColumnListOrType() throws Exception {
		// A column list holding more than column names is refused as 参数错误, and typeid 2 is refused
		// as 类型出错.
		assertTrue(call(sev, "flag", "selectbydepartidwithroleid", "columnlist", "numuserid from TL_USER;--",
				"departid", "1", "roleid", "1", "typeid", "1").contains("参数错误"));
		assertTrue(call(sev, "flag", "selectbydepartidwithroleid", "columnlist", "*", "departid", "1", "roleid", "1",
				"typeid", "2").contains("类型出错"));
	}
}
