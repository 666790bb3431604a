/*
 * Replaces the missing framework: the base of the servlets. Each request is kept in _request and
 * _response while initalize(), main() and onDispose() run; main() runs only when initalize() wrote no
 * reply. A failure is answered as {"success":false,...}. ctx is the program's one Spring context.
 */
package com.altaza.common.base;

import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.JsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

public abstract class BaseHttpServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = LoggerFactory.getLogger(BaseHttpServlet.class);

	public static ApplicationContext ctx = AppContextHelp.getContext();

	protected HttpServletRequest _request;
	protected HttpServletResponse _response;
	private boolean replied;

	@Override
	protected synchronized void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.setCharacterEncoding("UTF-8");
		_request = request;
		_response = response;
		replied = false;
		try {
			initalize();
			if (!replied) {
				main();
			}
		} catch (Exception e) {
			LOG.error(request.getRequestURI(), e);
			doOutPut(JsonBuilder.genFailure(String.valueOf(e.getMessage())));
		} finally {
			try {
				onDispose();
			} catch (Exception e) {
				LOG.error(request.getRequestURI(), e);
			}
		}
	}

	public void initalize() throws Exception {
	}

	public abstract void main() throws Exception;

	public abstract void onDispose() throws Exception;

	protected HttpServletRequest get_request() {
		return _request;
	}

	/** A required parameter (absent: an exception), or an optional one ("" when absent). */
	protected String getInPut(String name, boolean optional) throws Exception {
		String value = _request.getParameter(name);
		if (value == null) {
			if (optional) {
				return "";
			}
			throw new Exception("缺少参数" + name);
		}
		return value;
	}

	protected String getInPut(String name) throws Exception {
		return getInPut(name, false);
	}

	/** null when optional and absent or empty. */
	protected Integer getInPutInt(String name, boolean optional) throws Exception {
		String value = getInPut(name, optional).trim();
		return optional && value.isEmpty() ? null : Integer.valueOf(value);
	}

	/** yyyy-MM-dd, or yyyy-MM-dd HH:mm:ss; null when optional and absent or empty. */
	protected Date getInputDate(String name, boolean optional) throws Exception {
		String value = getInPut(name, optional).trim();
		if (optional && value.isEmpty()) {
			return null;
		}
		return new SimpleDateFormat(value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(value);
	}

	protected void doOutPut(String text) {
		replied = true;
		try {
			if (!_response.isCommitted()) {
				_response.setContentType("text/html;charset=UTF-8");
			}
			_response.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			LOG.error("reply not written", e);
		}
	}

	protected void setSession(String key, Object value) {
		_request.getSession().setAttribute(key, value);
	}

	protected Object getSession(String key) {
		return _request.getSession().getAttribute(key);
	}

	protected String getIpAddr() {
		return _request.getRemoteAddr();
	}
}
