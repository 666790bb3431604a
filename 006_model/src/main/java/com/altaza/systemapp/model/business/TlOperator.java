/*
 * Serializable bean with an Integer id, a String id, two name Strings, a validity-flag String and
 * a start and end Date pair, all held through getters and setters that do no checks.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so any change to the class shape makes earlier serialized forms
 * fail to load.
 */
public class TlOperator implements Serializable {
    private Integer numopid;
    private String vc2opid;
    private String vc2name;
    private String vc2lname;
    private String vc2validflag;
    /**
     * datstart and datend are independent fields, and nothing checks that the start comes before
     * the end.
     */
    private Date datstart;
    private Date datend;
    
    public Integer getNumopid() {
        return numopid;
    }

    public void setNumopid(Integer numopid) {
        this.numopid = numopid;
    }

    public String getVc2opid() {
        return vc2opid;
    }

    public void setVc2opid(String vc2opid) {
        this.vc2opid = vc2opid;
    }

    public String getVc2name() {
        return vc2name;
    }

    public void setVc2name(String vc2name) {
        this.vc2name = vc2name;
    }

    public String getVc2lname() {
        return vc2lname;
    }

    public void setVc2lname(String vc2lname) {
        this.vc2lname = vc2lname;
    }

    public String getVc2validflag() {
        return vc2validflag;
    }

    public void setVc2validflag(String vc2validflag) {
        this.vc2validflag = vc2validflag;
    }

    public Date getDatstart() {
        return datstart;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date show through this bean.
     */
    public void setDatstart(Date datstart) {
        this.datstart = datstart;
    }

    public Date getDatend() {
        return datend;
    }

    public void setDatend(Date datend) {
        this.datend = datend;
    }
}
