/*
 * Serializable bean holding one record of five fields with get/set pairs. numsvcinstid is a
 * primitive int, so it reads 0 until set and can never be null, while the other four fields start
 * null.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * The persistent class for the TL_SVC_INST database table.
 * 
 */
public class TlSvcInst implements Serializable {
	private static final long serialVersionUID = -8990876101618753378L;

	private int numsvcinstid;
	private Integer numsvcid;
	private Integer numinstid;
	/**
	 * The Date is stored and returned by reference, not copied.
	 */
	private Date datcreatetime;
	private Integer numuserid;

	public int getNumsvcinstid() {
		return numsvcinstid;
	}

	public void setNumsvcinstid(int numsvcinstid) {
		this.numsvcinstid = numsvcinstid;
	}

	public Integer getNumsvcid() {
		return numsvcid;
	}

	public void setNumsvcid(Integer numsvcid) {
		this.numsvcid = numsvcid;
	}

	public Integer getNuminstid() {
		return numinstid;
	}

	public void setNuminstid(Integer numinstid) {
		this.numinstid = numinstid;
	}

	public Date getDatcreatetime() {
		return datcreatetime;
	}

	public void setDatcreatetime(Date datcreatetime) {
		this.datcreatetime = datcreatetime;
	}

	public Integer getNumuserid() {
		return numuserid;
	}

	public void setNumuserid(Integer numuserid) {
		this.numuserid = numuserid;
	}

}
