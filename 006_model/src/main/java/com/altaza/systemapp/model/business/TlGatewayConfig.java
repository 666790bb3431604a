/*
 * Serializable bean holding two Integer ids and item, value and description Strings behind plain
 * getters and setters.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;

public class TlGatewayConfig implements Serializable{
	/**
	 * A fixed serial version keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 7691175942982678261L;
	private Integer numconfigid;
    private Integer numgwid;
    /**
     * vc2item and vc2value are free Strings; nothing here enforces a format, length or pairing.
     */
    private String vc2item;
    private String vc2value;
    private String vc2desc;

    public Integer getNumconfigid() {
        return numconfigid;
    }

    public void setNumconfigid(Integer numconfigid) {
        this.numconfigid = numconfigid;
    }

    public Integer getNumgwid() {
        return numgwid;
    }

    public void setNumgwid(Integer numgwid) {
        this.numgwid = numgwid;
    }

    public String getVc2item() {
        return vc2item;
    }

    public void setVc2item(String vc2item) {
        this.vc2item = vc2item;
    }

    public String getVc2value() {
        return vc2value;
    }

    public void setVc2value(String vc2value) {
        this.vc2value = vc2value;
    }

    public String getVc2desc() {
        return vc2desc;
    }

    public void setVc2desc(String vc2desc) {
        this.vc2desc = vc2desc;
    }
}
