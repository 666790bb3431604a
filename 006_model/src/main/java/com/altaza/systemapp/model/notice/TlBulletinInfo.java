/*
 * Write-only bean: every field has a setter and none has a getter, so values set here leave the
 * object only through serialization or direct field access.
 */
package com.altaza.systemapp.model.notice;

import java.io.Serializable;
import java.util.Date;

/**
 * A notice (TL_BULLETIN_INFO) and the address of its attached file.
 */
public class TlBulletinInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer numseqid;
	private String vc2bultitle;
	private String vc2bulletin;
	private Date datcreatetime;
	private String vc2filepath;
	private String vc2nodeid;
	private Integer numuserid;

	public void setNumseqid(Integer numseqid) {
		this.numseqid = numseqid;
	}

	public void setVc2bultitle(String vc2bultitle) {
		this.vc2bultitle = vc2bultitle;
	}

	public void setVc2bulletin(String vc2bulletin) {
		this.vc2bulletin = vc2bulletin;
	}

	/**
	 * Keeps the caller's Date itself rather than a copy, so later changes to that Date show here
	 * too.
	 */
	public void setDatcreatetime(Date datcreatetime) {
		this.datcreatetime = datcreatetime;
	}

	public void setVc2filepath(String vc2filepath) {
		this.vc2filepath = vc2filepath;
	}

	public void setVc2nodeid(String vc2nodeid) {
		this.vc2nodeid = vc2nodeid;
	}

	public void setNumuserid(Integer numuserid) {
		this.numuserid = numuserid;
	}
}
