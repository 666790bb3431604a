/* Replaces the missing framework: one item of a node's "viewall" answer. */
package com.altaza.base.command;

public class ViewObject {
	private final String key;
	private final String value;
	private final Integer modelId;
	private final String cname;

	public ViewObject(String key, String value, Integer modelId, String cname) {
		this.key = key;
		this.value = value;
		this.modelId = modelId;
		this.cname = cname;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public Integer getModelId() {
		return modelId;
	}

	public String getCname() {
		return cname;
	}
}
