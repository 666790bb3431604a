/*
 * Plain serializable bean with no logic: every field is private and is reached only through the
 * accessors. Every number is a boxed Integer, so null can stand for a value that was never set.
 * The socket port, status and node type can be set but have no getter here.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;

/**
 * A network-element node (TL_SYSTEMCONFIG_NODE); numnodeid is given by the user.
 */
public class TlSystemconfigNode implements Serializable {
	/**
	 * Declared explicitly, so the serial form does not follow the default value Java computes from
	 * the class; a stream written with another value fails to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private Integer numnodeid;
	private String vc2nodename;
	private Integer numsocketport;
	private Integer numtomcatport;
	private Integer numdistriport;
	private String vc2nodeip;
	private Integer numismain;
	private Integer numstatus;
	private Integer numnodetype;
	private Integer numindustry;
	private String vc2projname;

	public Integer getNumnodeid() {
		return numnodeid;
	}

	public void setNumnodeid(Integer numnodeid) {
		this.numnodeid = numnodeid;
	}

	public String getVc2nodename() {
		return vc2nodename;
	}

	public void setVc2nodename(String vc2nodename) {
		this.vc2nodename = vc2nodename;
	}

	public void setNumsocketport(Integer numsocketport) {
		this.numsocketport = numsocketport;
	}

	public Integer getNumtomcatport() {
		return numtomcatport;
	}

	public void setNumtomcatport(Integer numtomcatport) {
		this.numtomcatport = numtomcatport;
	}

	public Integer getNumdistriport() {
		return numdistriport;
	}

	public void setNumdistriport(Integer numdistriport) {
		this.numdistriport = numdistriport;
	}

	public String getVc2nodeip() {
		return vc2nodeip;
	}

	public void setVc2nodeip(String vc2nodeip) {
		this.vc2nodeip = vc2nodeip;
	}

	public Integer getNumismain() {
		return numismain;
	}

	public void setNumismain(Integer numismain) {
		this.numismain = numismain;
	}

	public void setNumstatus(Integer numstatus) {
		this.numstatus = numstatus;
	}

	public void setNumnodetype(Integer numnodetype) {
		this.numnodetype = numnodetype;
	}

	public Integer getNumindustry() {
		return numindustry;
	}

	public void setNumindustry(Integer numindustry) {
		this.numindustry = numindustry;
	}

	public String getVc2projname() {
		return vc2projname;
	}

	public void setVc2projname(String vc2projname) {
		this.vc2projname = vc2projname;
	}
}
