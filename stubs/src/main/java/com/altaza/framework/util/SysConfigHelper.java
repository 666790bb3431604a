/*
 * Replaces the missing framework: the node network's settings. "node..list" lists the nodes
 * (comma separated), "node.module.<taskId>" gives a task's module id (0 when none is set).
 */
package com.altaza.framework.util;

import com.altaza.common.common.model.NodeConfig;
import com.altaza.common.common.util.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class SysConfigHelper {
	public static List<NodeConfig> getNodeList() {
		List<NodeConfig> nodes = new ArrayList<NodeConfig>();
		String list = ConfigHelper.getValueByArgs("node", "", "list");
		for (String id : (list == null ? "" : list).split(",")) {
			if (!id.trim().isEmpty()) {
				nodes.add(new NodeConfig(Short.parseShort(id.trim())));
			}
		}
		return nodes;
	}

	public static short getModuleId(short taskId) {
		String moduleId = ConfigHelper.getValueByArgs("node", "module", String.valueOf(taskId));
		return moduleId == null ? 0 : Short.parseShort(moduleId.trim());
	}
}
