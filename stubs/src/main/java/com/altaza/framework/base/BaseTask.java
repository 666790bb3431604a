/*
 * Replaces the missing framework: a scheduled task of a function. The scheduler runs init() while
 * the task is not initialised, then start(); setInit(false) has init() run again before the next
 * start(). execCmd answers the commands sent to the task's function.
 */
package com.altaza.framework.base;

public abstract class BaseTask {
	private short functionId;
	private volatile boolean initialised;

	public abstract void init() throws Exception;

	public abstract void start() throws Exception;

	protected void setInit(boolean initialised) {
		this.initialised = initialised;
	}

	public boolean isInit() {
		return initialised;
	}

	/** Answers null: the base task knows no command. */
	public Object execCmd(String cmd, String cmdParam) throws Exception {
		return null;
	}

	public synchronized void run() throws Exception {
		if (!initialised) {
			init();
			initialised = true;
		}
		start();
	}

	public short getFunctionId() {
		return functionId;
	}

	public void setFunctionId(short functionId) {
		this.functionId = functionId;
	}
}
