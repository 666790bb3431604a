/* Replaces the missing framework: runs a command "-U<node> [-F<function>] -C<command> [-P<param>]" on a node. */
package com.altaza.framework.base;

public interface IInvoker {
	Object exeCmd(String cmd) throws Exception;
}
