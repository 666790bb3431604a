package com.altaza.systemapp.ibll.common;

/**
 * c3p0连接池信息业务类接口。
 */
public interface IC3P0BLL extends IBaseBLL {
	/**
	 * c3p0连接池的详细信息
	 */
	public String getC3P0Info() throws Exception;
}
