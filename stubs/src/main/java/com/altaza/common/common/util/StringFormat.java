/* Replaces the missing framework: puts String.valueOf(args[n]) in place of each {n}, and nothing else. */
package com.altaza.common.common.util;

public class StringFormat {
	public static String format(String pattern, Object[] args) {
		String result = pattern;
		for (int i = 0; i < args.length; i++) {
			result = result.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return result;
	}
}
