/*
 * Serializable bean for one key/value String pair with two Integer ids, plus the primitive ints
 * numalerttypeid and numgwid, which default to 0 and cannot be null.
 */
package com.altaza.systemapp.model.alert;

import java.io.Serializable;

public class TlAlertLogData implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 8968920963593115492L;
	private Integer numdataid;
    private Integer numalertid;
    private String vc2key;
    private String vc2value;
    /**
     * ReflectObjectUtil.createRandomObject leaves both int fields at 0, because it fills only
     * properties that accept an Integer.
     */
    private int numalerttypeid;
    private int numgwid;

    public int getNumgwid() {
		return numgwid;
	}

	public void setNumgwid(int numgwid) {
		this.numgwid = numgwid;
	}

	public int getNumalerttypeid() {
		return numalerttypeid;
	}

	public void setNumalerttypeid(int numalerttypeid) {
		this.numalerttypeid = numalerttypeid;
	}

	public Integer getNumdataid() {
        return numdataid;
    }

    public void setNumdataid(Integer numdataid) {
        this.numdataid = numdataid;
    }

    public Integer getNumalertid() {
        return numalertid;
    }

    public void setNumalertid(Integer numalertid) {
        this.numalertid = numalertid;
    }

    public String getVc2key() {
        return vc2key;
    }

    public void setVc2key(String vc2key) {
        this.vc2key = vc2key;
    }

    public String getVc2value() {
        return vc2value;
    }

    public void setVc2value(String vc2value) {
        this.vc2value = vc2value;
    }
}
