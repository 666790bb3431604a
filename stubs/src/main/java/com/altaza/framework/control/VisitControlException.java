/* Replaces the missing framework: a command that the node network refuses. */
package com.altaza.framework.control;

public class VisitControlException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String errorCode;
	private final String errorMsg;

	public VisitControlException(String errorCode, String errorMsg) {
		super(errorCode + " " + errorMsg);
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
