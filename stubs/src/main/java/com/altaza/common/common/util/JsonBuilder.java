/*
 * Replaces the missing framework: the JSON replies of the servlets. Rows (maps, Object[] or beans)
 * go out in the grid form {"totalCount":N,"success":true,"error":"","data":[...]}, every value as a
 * JSON string; messages in the form {"success":true|false,"info":"..."}.
 */
package com.altaza.common.common.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.altaza.common.common.model.Page;

public class JsonBuilder {
	public static String genSuccess() {
		return message(true, "");
	}

	public static String genSuccess(int count) {
		return message(true, String.valueOf(count));
	}

	public static String genSuccess(String info) {
		return message(true, info);
	}

	/** data is a fragment of "key":"value" pairs without its first and last quote. */
	public static String genSuccess(String info, String data) {
		return "{\"success\":true,\"info\":" + quote(info) + ",\"" + data + "\"}";
	}

	public static String genFailure(String msg) {
		return message(false, msg);
	}

	public static String genFromList(List<?> list) {
		return grid(list, list.size());
	}

	public static String genFromPage(Page page) {
		return grid(page.getDataList(), page.getTotalCount());
	}

	private static String message(boolean success, String info) {
		return "{\"success\":" + success + ",\"info\":" + quote(info) + "}";
	}

	private static String grid(List<?> rows, long totalCount) {
		StringBuilder json = new StringBuilder("{\"totalCount\":").append(totalCount)
				.append(",\"success\":true,\"error\":\"\",\"data\":[");
		for (int i = 0; i < rows.size(); i++) {
			json.append(i > 0 ? "," : "").append(value(rows.get(i)));
		}
		return json.append("]}").toString();
	}

	private static String value(Object o) {
		if (o instanceof Map) {
			StringBuilder json = new StringBuilder("{");
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				json.append(json.length() > 1 ? "," : "").append(quote(String.valueOf(e.getKey()))).append(':')
						.append(value(e.getValue()));
			}
			return json.append('}').toString();
		}
		if (o instanceof Object[]) {
			StringBuilder json = new StringBuilder("[");
			for (Object item : (Object[]) o) {
				json.append(json.length() > 1 ? "," : "").append(value(item));
			}
			return json.append(']').toString();
		}
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean
				|| o instanceof Character) {
			return quote(o == null ? "" : o.toString());
		}
		if (o instanceof Date) {
			return quote(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) o));
		}
		StringBuilder json = new StringBuilder("{");
		try {
			for (PropertyDescriptor p : Introspector.getBeanInfo(o.getClass(), Object.class).getPropertyDescriptors()) {
				if (p.getReadMethod() != null) {
					json.append(json.length() > 1 ? "," : "").append(quote(p.getName())).append(':')
							.append(value(p.getReadMethod().invoke(o)));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return json.append('}').toString();
	}

	private static String quote(String s) {
		StringBuilder json = new StringBuilder("\"");
		for (char c : (s == null ? "" : s).toCharArray()) {
			switch (c) {
			case '"':
				json.append("\\\"");
				break;
			case '\\':
				json.append("\\\\");
				break;
			case '\n':
				json.append("\\n");
				break;
			case '\r':
				json.append("\\r");
				break;
			case '\t':
				json.append("\\t");
				break;
			default:
				if (c < 0x20) {
					json.append(String.format("\\u%04x", (int) c));
				} else {
					json.append(c);
				}
			}
		}
		return json.append('"').toString();
	}
}
