package com.altaza.systemapp.blf;

import com.altaza.systemapp.blf.simplepurview.TlUserSev;

import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/** Drives the servlets over the program's Spring context and an in-memory database. */
public abstract class SevTest {
	protected MockHttpSession session = new MockHttpSession();

	/** The reply of one request; params are name, value, name, value... */
	protected String call(HttpServlet servlet, String... params) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response.getContentAsString(StandardCharsets.UTF_8);
	}

	protected String login() throws Exception {
		return call(new TlUserSev(), "flag", "checkpassword", "username", "admin", "password", "admin");
	}
}
