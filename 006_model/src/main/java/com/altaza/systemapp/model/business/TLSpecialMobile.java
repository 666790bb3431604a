/*
 * Serializable bean for a mobile String with an int service id, a description, a creation Date and
 * a creator. Its three constructors set progressively more fields. None of them sets vc2mobile, so
 * it must come through setVc2mobile, and numsvcid stays 0 unless the four-argument constructor or
 * its setter sets it.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

public class TLSpecialMobile implements Serializable {

	private static final long serialVersionUID = 3319320573218450950L;

	private String vc2mobile;
	private int numsvcid;
	private String vc2desc;
	private Date createtime;
	private String creator;

	/**
	 * This no-argument constructor must be written out because the others suppress the default
	 * one, and reflective creation such as ReflectObjectUtil.createRandomObject needs it.
	 */
	public TLSpecialMobile() {
		super();
	}

	public TLSpecialMobile(Date createtime) {
		super();
		// Stores the caller's Date reference, so later changes to that Date show through this
		// bean.
		this.createtime = createtime;
	}

	public TLSpecialMobile(int numsvcid, String vc2desc, Date createtime, String creator) {
		super();
		this.numsvcid = numsvcid;
		this.vc2desc = vc2desc;
		this.createtime = createtime;
		this.creator = creator;
	}

	public String getVc2mobile() {
		return vc2mobile;
	}

	public void setVc2mobile(String vc2mobile) {
		this.vc2mobile = vc2mobile;
	}

	public int getNumsvcid() {
		return numsvcid;
	}

	public void setNumsvcid(int numsvcid) {
		this.numsvcid = numsvcid;
	}

	public String getVc2desc() {
		return vc2desc;
	}

	public void setVc2desc(String vc2desc) {
		this.vc2desc = vc2desc;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

}
