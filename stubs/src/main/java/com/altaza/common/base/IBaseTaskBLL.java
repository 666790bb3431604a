/* Replaces the missing framework: a rule that a scheduled task initialises and starts. */
package com.altaza.common.base;

public interface IBaseTaskBLL {
	void initalize() throws Exception;

	void start() throws Exception;
}
