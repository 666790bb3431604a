/*
 * Declares no members; it only ties BaseDAL to the IC3P0DAL type.
 */
package com.altaza.systemapp.dal.common;

import com.altaza.common.base.BaseDAL;
import com.altaza.systemapp.idal.common.IC3P0DAL;

public class C3P0DAL extends BaseDAL implements IC3P0DAL{
}
