/*
 * Serializable bean of an Integer id with name and description Strings, exposed through plain
 * accessors.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;

public class TlGatewayType implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 4401518549078305704L;
	/**
	 * Integer, so it reads null until set rather than 0.
	 */
	private Integer numgwtypeid;
    private String vc2gwtypename;
    private String vc2gwtypedesc;

    public Integer getNumgwtypeid() {
        return numgwtypeid;
    }

    public void setNumgwtypeid(Integer numgwtypeid) {
        this.numgwtypeid = numgwtypeid;
    }

    public String getVc2gwtypename() {
        return vc2gwtypename;
    }

    public void setVc2gwtypename(String vc2gwtypename) {
        this.vc2gwtypename = vc2gwtypename;
    }

    public String getVc2gwtypedesc() {
        return vc2gwtypedesc;
    }

    public void setVc2gwtypedesc(String vc2gwtypedesc) {
        this.vc2gwtypedesc = vc2gwtypedesc;
    }
}
