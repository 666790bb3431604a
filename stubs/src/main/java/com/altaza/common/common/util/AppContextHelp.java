/*
 * Replaces the missing framework: holds the program's one Spring context, loaded from every
 * spring/*.xml on the classpath the first time it is asked for.
 */
package com.altaza.common.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppContextHelp {
	private static ClassPathXmlApplicationContext context;

	public static synchronized ApplicationContext getContext() {
		if (context == null) {
			// set before refresh, so that beans made during the refresh find it
			context = new ClassPathXmlApplicationContext(new String[] { "classpath*:spring/*.xml" }, false);
			context.refresh();
		}
		return context;
	}

	public static Object getBean(String name) {
		return getContext().getBean(name);
	}
}
