/*
 * Adds no members; every operation comes from IBaseDAL.
 */
package com.altaza.systemapp.idal.deployment;

import com.altaza.common.base.IBaseDAL;

public interface ITlTaskOptDAL extends IBaseDAL
{
}
