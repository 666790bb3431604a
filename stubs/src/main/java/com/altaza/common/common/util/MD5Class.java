/* Replaces the missing framework: the MD5 digest of a password, as 32 lower-case hex digits. */
package com.altaza.common.common.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Class {
	public static String toMD5(String plain) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
