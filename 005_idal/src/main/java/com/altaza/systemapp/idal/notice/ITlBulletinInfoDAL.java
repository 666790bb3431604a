/*
 * Declares bulletin-notice data access: a paged listing filtered by untyped varargs, and an
 * untyped list lookup by sequence id.
 */
package com.altaza.systemapp.idal.notice;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * Description: TL_BULLETIN_INFO 公告信息表 接口
 */
public interface ITlBulletinInfoDAL extends IBaseDAL {

    Page queryAllTlbullentinInfo(long start, long limit, Object... args) throws Exception;

    List queryTlbullentinInfoById(String numseqId) throws Exception;

}
