package com.altaza.systemapp.blf;

import com.altaza.common.common.util.AppContextHelp;
import com.altaza.systemapp.blf.simplepurview.TlUserSev;

import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/** Drives the servlets over the program's Spring context and an in-memory database. */
public abstract class SevTest {
	protected MockHttpSession session = new MockHttpSession();
	/** The program's database, to set up and check what the servlets read and write. */
	protected JdbcTemplate db = new JdbcTemplate((DataSource) AppContextHelp.getBean("dataSource"));

	/** The reply of one request; params are name, value, name, value... */
	protected String call(HttpServlet servlet, String... params) throws Exception {
		return send(servlet, 8080, params).getContentAsString(StandardCharsets.UTF_8);
	}

	/** The response to one request on port. */
	protected MockHttpServletResponse send(HttpServlet servlet, int port, String... params) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		request.setServerPort(port);
		request.setLocalPort(port);
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	/** The parameters of first, then those of more. */
	protected static String[] join(String[] first, String... more) {
		String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
		System.arraycopy(more, 0, all, first.length, more.length);
		return all;
	}

	/** The number that sql answers: a count, or an id. */
	protected int count(String sql, Object... args) {
		return db.queryForObject(sql, Integer.class, args);
	}

	/** The id of the row of table whose column holds value. */
	protected int idOf(String id, String table, String column, Object value) {
		return count("select " + id + " from " + table + " where " + column + " = ?", value);
	}

	protected String login() throws Exception {
		return call(new TlUserSev(), "flag", "checkpassword", "username", "admin", "password", "admin");
	}
}
