/* Replaces the missing framework: a node of the network, as the settings list it. */
package com.altaza.common.common.model;

public class NodeConfig {
	private final short id;

	public NodeConfig(short id) {
		this.id = id;
	}

	public short getId() {
		return id;
	}
}
