package com.altaza.systemapp.idal.common;

import com.altaza.common.base.IBaseDAL;

/**
 * c3p0连接池的DAO接口。
 */
public interface IC3P0DAL extends IBaseDAL {
}
