/*
 * Replaces the missing framework: the settings of each function and component, read from
 * settings.properties on the classpath (key "function.component.key"; a function-level item has an
 * empty component). Values set while the program runs are kept for the running program.
 */
package com.altaza.common.common.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ConfigHelper {
	private static Properties settings;

	private static synchronized Properties settings() {
		if (settings == null) {
			settings = new Properties();
			try (InputStream in = ConfigHelper.class.getResourceAsStream("/settings.properties")) {
				if (in != null) {
					settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				}
			} catch (Exception e) {
				throw new IllegalStateException("settings.properties cannot be read", e);
			}
		}
		return settings;
	}

	private static String name(String functionId, String componentId, String key) {
		return functionId + "." + (componentId == null ? "" : componentId) + "." + key;
	}

	public static String getValueByArgs(String functionId, String componentId, String key) {
		return settings().getProperty(name(functionId, componentId, key));
	}

	public static void setValueByArgs(String functionId, String componentId, String key, String value) {
		if (value == null) {
			settings().remove(name(functionId, componentId, key));
		} else {
			settings().setProperty(name(functionId, componentId, key), value);
		}
	}
}
