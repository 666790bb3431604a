/* Replaces the missing framework: random digits, used to make file names unique. */
package com.altaza.common.common.util;

import java.util.Random;

public class NumberFormatUtil {
	private static final Random RANDOM = new Random();

	public static String getRandom(int digits) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < digits; i++) {
			result.append(RANDOM.nextInt(10));
		}
		return result.toString();
	}
}
