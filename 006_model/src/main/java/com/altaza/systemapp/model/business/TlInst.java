/*
 * Bean with Integer ids, name, region and validity-flag Strings, an Integer vc2level and a
 * datstart and datend Date pair, all held through getters and setters that do no checks.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable without a serialVersionUID, so the computed default changes whenever the
 * class shape changes, and older serialized forms then fail to load.
 */
public class TlInst implements Serializable {
    private Integer numinstid;
    private String vc2instid;
    private String vc2name;
    private Integer numpinstid;
    private String vc2region;
    /**
     * Typed Integer, unlike the other vc2 fields, so it reads null until set.
     */
    private Integer vc2level;
    private Integer numinterid;
    /**
     * A free String; no allowed values are checked here.
     */
    private String vc2validflag;
    /**
     * datstart and datend are set independently, and no setter checks that the start comes before
     * the end.
     */
    private Date datstart;
    private Date datend;

    public Integer getNuminstid() {
        return numinstid;
    }

    public void setNuminstid(Integer numinstid) {
        this.numinstid = numinstid;
    }

    public String getVc2instid() {
        return vc2instid;
    }

    public void setVc2instid(String vc2instid) {
        this.vc2instid = vc2instid;
    }

    public String getVc2name() {
        return vc2name;
    }

    public void setVc2name(String vc2name) {
        this.vc2name = vc2name;
    }

    public Integer getNumpinstid() {
        return numpinstid;
    }

    public void setNumpinstid(Integer numpinstid) {
        this.numpinstid = numpinstid;
    }

    public String getVc2region() {
        return vc2region;
    }

    public void setVc2region(String vc2region) {
        this.vc2region = vc2region;
    }

    public Integer getVc2level() {
        return vc2level;
    }

    public void setVc2level(Integer vc2level) {
        this.vc2level = vc2level;
    }

    public Integer getNuminterid() {
        return numinterid;
    }

    public void setNuminterid(Integer numinterid) {
        this.numinterid = numinterid;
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

    public void setDatstart(Date datstart) {
        this.datstart = datstart;
    }

    public Date getDatend() {
        return datend;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through this bean.
     */
    public void setDatend(Date datend) {
        this.datend = datend;
    }
}
