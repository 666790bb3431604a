/*
 * Serializable bean that pairs a send time, content and send-list Strings and an Integer send type
 * with two Integer ids; its accessors store and return values unchanged.
 */
package com.altaza.systemapp.model.alert;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any change to
 * fields or methods makes earlier serialized forms fail to load.
 */
public class TlAlertSendLog implements Serializable {
    private Integer numlogid;
    private Integer numalertid;
    private Date datsendtime;
    private String vc2content;
    private String vc2sendlist;
    private Integer numsendtype;

    public Integer getNumlogid() {
        return numlogid;
    }

    public void setNumlogid(Integer numlogid) {
        this.numlogid = numlogid;
    }

    public Integer getNumalertid() {
        return numalertid;
    }

    public void setNumalertid(Integer numalertid) {
        this.numalertid = numalertid;
    }

    public Date getDatsendtime() {
        return datsendtime;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through this bean.
     */
    public void setDatsendtime(Date datsendtime) {
        this.datsendtime = datsendtime;
    }

    public String getVc2content() {
        return vc2content;
    }

    public void setVc2content(String vc2content) {
        this.vc2content = vc2content;
    }

    public String getVc2sendlist() {
        return vc2sendlist;
    }

    public void setVc2sendlist(String vc2sendlist) {
        this.vc2sendlist = vc2sendlist;
    }

    public Integer getNumsendtype() {
        return numsendtype;
    }

    public void setNumsendtype(Integer numsendtype) {
        this.numsendtype = numsendtype;
    }
}
