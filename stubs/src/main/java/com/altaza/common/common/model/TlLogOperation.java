/* Replaces the missing framework: a row of the operation log (TL_LOG_OPERATION). */
package com.altaza.common.common.model;

import java.io.Serializable;
import java.util.Date;

public class TlLogOperation implements Serializable {
	private static final long serialVersionUID = 1L;
	private Date datopertime;
	private String vc2operip;
	private Integer numopertypeid;
	private String vc2bopername;
	private Integer numoperid;
	private String vc2operename;
	private String vc2operdetail;

	public void setDatopertime(Date datopertime) {
		this.datopertime = datopertime;
	}

	public void setVc2operip(String vc2operip) {
		this.vc2operip = vc2operip;
	}

	public void setNumopertypeid(Integer numopertypeid) {
		this.numopertypeid = numopertypeid;
	}

	public void setVc2bopername(String vc2bopername) {
		this.vc2bopername = vc2bopername;
	}

	public void setNumoperid(Integer numoperid) {
		this.numoperid = numoperid;
	}

	public void setVc2operename(String vc2operename) {
		this.vc2operename = vc2operename;
	}

	public void setVc2operdetail(String vc2operdetail) {
		this.vc2operdetail = vc2operdetail;
	}
}
