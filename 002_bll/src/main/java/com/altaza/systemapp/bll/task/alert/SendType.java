/*
 * Pairs SMS with 1 and mail with 2; a mode of 1,2 selects both.
 */
package com.altaza.systemapp.bll.task.alert;

/**
 * 报警发送方式：mode 设置中的编号。
 */
public enum SendType {
	SMS(1), MAIL(2);

	private final int value;

	SendType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
