/* Replaces the missing framework: {n} substitution, as StringFormat does it. */
package com.altaza.common.common.util;

public class StringFormatOracle {
	public static String format(String pattern, Object[] args) {
		return StringFormat.format(pattern, args);
	}
}
