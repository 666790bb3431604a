/* Replaces the missing framework: the base of the rules that a scheduled task runs. */
package com.altaza.common.base;

public abstract class BaseTaskBLL extends BaseBLL implements IBaseTaskBLL {
	private static final long serialVersionUID = 1L;

	@Override
	public void initalize() throws Exception {
	}
}
