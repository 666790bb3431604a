/*
 * Serializable bean with three Integer ids and key, value, name, description and range Strings,
 * each behind a getter and setter that store the value unchanged.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;

public class TlGatewayItem implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -3215420028875672176L;
	
	private Integer numgwtypeid;
    /**
     * All three id fields are Integer, so each reads null until set rather than 0, and unboxing an
     * unset one throws NullPointerException.
     */
    private Integer numitemid;
    private Integer numtypeid;
    private String vc2key;
    private String vc2value;
    private String vc2name;
    private String vc2desc;
    /**
     * A plain String; nothing here parses it or checks vc2value against it.
     */
    private String vc2range;

    public Integer getNumgwtypeid() {
        return numgwtypeid;
    }

    public void setNumgwtypeid(Integer numgwtypeid) {
        this.numgwtypeid = numgwtypeid;
    }

    public Integer getNumitemid() {
        return numitemid;
    }

    public void setNumitemid(Integer numitemid) {
        this.numitemid = numitemid;
    }

    public Integer getNumtypeid() {
        return numtypeid;
    }

    public void setNumtypeid(Integer numtypeid) {
        this.numtypeid = numtypeid;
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

    public String getVc2name() {
        return vc2name;
    }

    public void setVc2name(String vc2name) {
        this.vc2name = vc2name;
    }

    public String getVc2desc() {
        return vc2desc;
    }

    public void setVc2desc(String vc2desc) {
        this.vc2desc = vc2desc;
    }

    public String getVc2range() {
        return vc2range;
    }

    public void setVc2range(String vc2range) {
        this.vc2range = vc2range;
    }
}
