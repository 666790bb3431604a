/* Replaces the missing framework: the detail text of an operation-log row. */
package com.altaza.common.common.util;

public class LogUtils {
	private static String detail(String operation, boolean isSuccess, Object... objects) {
		StringBuilder result = new StringBuilder(operation).append(isSuccess ? "成功" : "失败");
		for (Object o : objects) {
			result.append(' ').append(o);
		}
		return result.toString();
	}

	public static String getLogSaveDetail(boolean isSuccess, Object... objects) {
		return detail("新增", isSuccess, objects);
	}

	public static String getLogUpdateDetail(boolean isSuccess, Object... objects) {
		return detail("修改", isSuccess, objects);
	}

	public static String getLogDeleteDetail(boolean isSuccess, Object... objects) {
		return detail("删除", isSuccess, objects);
	}
}
