/* Replaces the missing framework: the program's place in the node network. */
package com.altaza.framework.util;

public class GlobleStaticHandler {
	public static NetworkUnit networkUnit = new NetworkUnit();
}
