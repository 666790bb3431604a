/*
 * Serializable bean with Integer ids, a description String, an Integer state and creation and
 * update Dates, all passed through plain getters and setters. numgwid is the only primitive field,
 * so it reads 0 until set and cannot hold null. ReflectObjectUtil.createRandomObject leaves
 * numgwid unset because its Integer check does not match int.
 */
package com.altaza.systemapp.model.alert;

import java.io.Serializable;
import java.util.Date;

public class TlAlertLog implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -3453625318791698281L;
	private Integer numalertid;
    private Integer numtypeid;
    private Integer numtaskid;
    private int numgwid;
    private Date datcreatetime;
    private String vc2desc;
    private Date datupdatetime;
    private Integer numstate;

    
    /**
     * A caller cannot tell an unset value from a real 0, since the int default is 0.
     */
    public int getNumgwid() {
		return numgwid;
	}

	public void setNumgwid(int numgwid) {
		this.numgwid = numgwid;
	}

	public Integer getNumtaskid() {
		return numtaskid;
	}

	public void setNumtaskid(Integer numtaskid) {
		this.numtaskid = numtaskid;
	}

	public Integer getNumalertid() {
        return numalertid;
    }

    public void setNumalertid(Integer numalertid) {
        this.numalertid = numalertid;
    }

    public Integer getNumtypeid() {
        return numtypeid;
    }

    public void setNumtypeid(Integer numtypeid) {
        this.numtypeid = numtypeid;
    }

    public Date getDatcreatetime() {
        return datcreatetime;
    }

    public void setDatcreatetime(Date datcreatetime) {
        this.datcreatetime = datcreatetime;
    }

    public String getVc2desc() {
        return vc2desc;
    }

    public void setVc2desc(String vc2desc) {
        this.vc2desc = vc2desc;
    }

    public Date getDatupdatetime() {
        return datupdatetime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setDatupdatetime(Date datupdatetime) {
        this.datupdatetime = datupdatetime;
    }

    public Integer getNumstate() {
        return numstate;
    }

    public void setNumstate(Integer numstate) {
        this.numstate = numstate;
    }
}
