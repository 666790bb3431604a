/*
 * Adds no methods, so only the base save, update, delete and lookup apply.
 */
package com.altaza.systemapp.ibll.deployment;

import com.altaza.systemapp.ibll.common.IBaseBLL;

public interface ITlTaskOptBLL extends IBaseBLL {

}
