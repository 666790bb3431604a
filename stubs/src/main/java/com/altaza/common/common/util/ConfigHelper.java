/*
 * Replaces the missing framework: the settings of each function and component, read from
 * settings.properties on the classpath (key "function.component.key"; a function-level item has an
 * empty component). Values set while the program runs are kept in the file that the system property
 * settings.file names (./data/settings.properties, beside the database), read over settings.properties
 * at the next start.
 */
package com.altaza.common.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ConfigHelper {
	private static final File SAVED = new File(System.getProperty("settings.file", "./data/settings.properties"));
	private static Properties settings;
	private static Properties changes;

	private static synchronized Properties settings() {
		if (settings == null) {
			settings = new Properties();
			changes = new Properties();
			try (InputStream in = ConfigHelper.class.getResourceAsStream("/settings.properties")) {
				if (in != null) {
					settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				}
				if (SAVED.exists()) {
					try (InputStream saved = new FileInputStream(SAVED)) {
						changes.load(new InputStreamReader(saved, StandardCharsets.UTF_8));
					}
					settings.putAll(changes);
				}
			} catch (Exception e) {
				throw new IllegalStateException("settings cannot be read", e);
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

	public static synchronized void setValueByArgs(String functionId, String componentId, String key, String value) {
		String name = name(functionId, componentId, key);
		if (value == null) {
			settings().remove(name);
			changes.remove(name);
		} else {
			settings().setProperty(name, value);
			changes.setProperty(name, value);
		}
		SAVED.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(SAVED), StandardCharsets.UTF_8)) {
			changes.store(out, "settings set while the program ran");
		} catch (Exception e) {
			throw new IllegalStateException("settings cannot be kept", e);
		}
	}
}
