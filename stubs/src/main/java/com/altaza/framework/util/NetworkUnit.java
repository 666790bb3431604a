/*
 * Replaces the missing framework's node network with a plain stand-in: it does not reach other
 * machines. Its invoker runs "-U<node> [-F<function>] -C<command> [-P<param>]" on this program,
 * the local node (setting "node..id"): with -F on the task of that function, else "viewall", which
 * answers one item for each task: key INIT, its state, the function id and the task's bean name.
 */
package com.altaza.framework.util;

import com.altaza.base.command.ViewObject;
import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.framework.base.BaseTask;
import com.altaza.framework.base.IInvoker;
import com.altaza.framework.control.VisitControlException;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUnit {
	private static final Pattern OPTION = Pattern.compile("-([UFCP])(\\S*)");

	public IInvoker invoker = cmd -> {
		String unit = null, function = null, command = null, param = null;
		Matcher m = OPTION.matcher(cmd);
		while (m.find()) {
			switch (m.group(1)) {
			case "U":
				unit = m.group(2);
				break;
			case "F":
				function = m.group(2);
				break;
			case "C":
				command = m.group(2);
				break;
			default:
				param = m.group(2);
			}
		}
		if (unit == null || !unit.equals(ConfigHelper.getValueByArgs("node", "", "id"))) {
			throw new VisitControlException("404", "node " + unit + " cannot be reached");
		}
		Map<String, BaseTask> tasks = AppContextHelp.getContext().getBeansOfType(BaseTask.class);
		if (function != null) {
			for (BaseTask task : tasks.values()) {
				if (String.valueOf(task.getFunctionId()).equals(function)) {
					return task.execCmd(command, param);
				}
			}
			return null;
		}
		if ("viewall".equals(command)) {
			ArrayList<ViewObject> view = new ArrayList<ViewObject>();
			for (Map.Entry<String, BaseTask> e : tasks.entrySet()) {
				view.add(new ViewObject("INIT", String.valueOf(e.getValue().isInit()),
						(int) e.getValue().getFunctionId(), e.getKey()));
			}
			return view;
		}
		return null;
	};
}
