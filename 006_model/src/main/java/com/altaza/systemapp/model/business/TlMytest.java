/*
 * Serializable bean of an Integer id, a String name and a creation Date with plain accessors.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the computed default changes with the class shape.
 */
public class TlMytest implements Serializable {
    private Integer numtestid;
    private String vc2testname;
    private Date datcreattime;

    public Integer getNumtestid() {
        return numtestid;
    }

    public void setNumtestid(Integer numtestid) {
        this.numtestid = numtestid;
    }

    public String getVc2testname() {
        return vc2testname;
    }

    public void setVc2testname(String vc2testname) {
        this.vc2testname = vc2testname;
    }

    public Date getDatcreattime() {
        return datcreattime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setDatcreattime(Date datcreattime) {
        this.datcreattime = datcreattime;
    }
}
