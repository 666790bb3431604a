/*
 * Serializable bean of Integer ids and limits and String settings, each behind a plain getter and
 * setter. vc2gwip, vc2gwport, vc2moip and vc2moport are Strings, so any numeric parsing or range
 * check falls to callers. extendConfMap differs from the other fields: it is created with the
 * object, has no setter, and is filled by callers who change the map they get back.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TlGateway implements Serializable {
	
	private static final long serialVersionUID = -6713184660685636123L;
	private Integer numgwid;
	private Integer numgwtypeid;
	private String vc2gatewayname;
	private String vc2type;
	private Integer numopid;
	private String vc2gwip;
	private String vc2gwport;
	private String vc2moip;
	private String vc2moport;
	private String vc2spid;
	private String vc2spnum;
	private String vc2gwusername;
	/**
	 * Held as a plain String and returned as is by its getter.
	 */
	private String vc2gwpassword;
	/**
	 * An Integer, so it reads null until set rather than 0, and callers that unbox it must handle
	 * null.
	 */
	private Integer numgroupmembermax;
	private String vc2speed;
	private Integer numinstid;
	private String vc2pacttype;
	/**
	 * Initialised here so that getExtendConfMap never returns null on a constructed object.
	 * HashMap accepts a null key and null values, and it is not synchronized.
	 */
	private Map<String,String> extendConfMap = new HashMap<>();
	/**
	 * Returns the live map, not a copy, so the caller's puts change this object's settings;
	 * without a setter this is the only way to fill it. Bean introspection sees it as read-only,
	 * and ReflectObjectUtil skips it.
	 */
	public Map<String,String> getExtendConfMap(){
		return this.extendConfMap;
	}
	
    public Integer getNumgwid() {
        return numgwid;
    }

    public void setNumgwid(Integer numgwid) {
        this.numgwid = numgwid;
    }

    public Integer getNumgwtypeid() {
        return numgwtypeid;
    }

    public void setNumgwtypeid(Integer numgwtypeid) {
        this.numgwtypeid = numgwtypeid;
    }

	public String getVc2gatewayname() {
        return vc2gatewayname;
    }

    public void setVc2gatewayname(String vc2gatewayname) {
        this.vc2gatewayname = vc2gatewayname;
    }

    public String getVc2type() {
        return vc2type;
    }

    public void setVc2type(String vc2type) {
        this.vc2type = vc2type;
    }

    public Integer getNumopid() {
        return numopid;
    }

    public void setNumopid(Integer numopid) {
        this.numopid = numopid;
    }

    public String getVc2gwip() {
        return vc2gwip;
    }

    public void setVc2gwip(String vc2gwip) {
        this.vc2gwip = vc2gwip;
    }

    public String getVc2gwport() {
        return vc2gwport;
    }

    public void setVc2gwport(String vc2gwport) {
        this.vc2gwport = vc2gwport;
    }

    public String getVc2moip() {
        return vc2moip;
    }

    public void setVc2moip(String vc2moip) {
        this.vc2moip = vc2moip;
    }

    public String getVc2moport() {
        return vc2moport;
    }

    public void setVc2moport(String vc2moport) {
        this.vc2moport = vc2moport;
    }

    public String getVc2spid() {
        return vc2spid;
    }

    public void setVc2spid(String vc2spid) {
        this.vc2spid = vc2spid;
    }

    public String getVc2spnum() {
        return vc2spnum;
    }

    public void setVc2spnum(String vc2spnum) {
        this.vc2spnum = vc2spnum;
    }

    public String getVc2gwusername() {
        return vc2gwusername;
    }

    public void setVc2gwusername(String vc2gwusername) {
        this.vc2gwusername = vc2gwusername;
    }

    public String getVc2gwpassword() {
        return vc2gwpassword;
    }

    public void setVc2gwpassword(String vc2gwpassword) {
        this.vc2gwpassword = vc2gwpassword;
    }

    public Integer getNumgroupmembermax() {
        return numgroupmembermax;
    }

    public void setNumgroupmembermax(Integer numgroupmembermax) {
        this.numgroupmembermax = numgroupmembermax;
    }

    public String getVc2speed() {
        return vc2speed;
    }

    public void setVc2speed(String vc2speed) {
        this.vc2speed = vc2speed;
    }

	public Integer getNuminstid() {
		return numinstid;
	}

	public void setNuminstid(Integer numinstid) {
		this.numinstid = numinstid;
	}

	public String getVc2pacttype() {
		return vc2pacttype;
	}

	public void setVc2pacttype(String vc2pacttype) {
		this.vc2pacttype = vc2pacttype;
	}
}
