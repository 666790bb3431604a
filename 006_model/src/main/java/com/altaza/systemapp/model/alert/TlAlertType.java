/*
 * Serializable pair of an Integer type id and a String held in numtypename, with plain accessors.
 */
package com.altaza.systemapp.model.alert;

import java.io.Serializable;

public class TlAlertType implements Serializable {
	
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 155017763506072779L;
	
	private Integer numtypeid;
    private String numtypename;

    public Integer getNumtypeid() {
        return numtypeid;
    }

    public void setNumtypeid(Integer numtypeid) {
        this.numtypeid = numtypeid;
    }

    public String getNumtypename() {
        return numtypename;
    }

    public void setNumtypename(String numtypename) {
        this.numtypename = numtypename;
    }
}
