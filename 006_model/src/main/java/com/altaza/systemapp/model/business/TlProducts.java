/*
 * Holds one product record as a serializable bean of twenty-six private fields, each read and
 * written only through its own get/set pair, with no logic in between. Instances come from the
 * implicit no-argument constructor, so every field is null until set. Setters store whatever they
 * receive, null included, and nothing checks ranges or the ordering of datstart against datend.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * The persistent class for the TL_PRODUCTS database table.
 * 
 */
public class TlProducts implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8698304612040243351L;

	/**
	 * Integer fields are boxed so they can hold null; unboxing one to int, directly or through
	 * arithmetic, throws NullPointerException when it was never set.
	 */
	private Integer numprodid;
	private Integer numcaid;
	private String vc2prodid;
	private String vc2name;
	private String vc2dsc;
	private String vc2validflag;
	/**
	 * Each Date field keeps the exact object passed to its setter, and the getter hands that same
	 * object back, so a caller that mutates the returned Date also changes this bean.
	 */
	private Date datstart;
	private Date datend;
	private Integer numlevel;
	/**
	 * Declared Integer even though it shares the vc2 prefix with the String fields; its accessors
	 * follow the declared type, so the prefix is no guide to the Java type.
	 */
	private Integer vc2type;
	private Integer numtprodid;
	private Integer numsrc;
	private Integer numsrcid;
	private Integer numstatflag;
	private Integer numchnid;
	private Integer numcomflg;
	private Integer numbwflg;
	private String vc2servcode;
	private Integer numpriflag;
	private String vc2showname;
	private Integer numcpid;
	private String vc2sendtype;
	private Integer numprange;
	private Integer numuserid;
	/**
	 * Filled only through setDatcreattime; nothing in this class sets it automatically when an
	 * instance is created.
	 */
	private Date datcreattime;
	private String vc2servicetype;

	public Integer getNumprodid() {
		return numprodid;
	}

	public void setNumprodid(Integer numprodid) {
		this.numprodid = numprodid;
	}

	public Integer getNumcaid() {
		return numcaid;
	}

	public void setNumcaid(Integer numcaid) {
		this.numcaid = numcaid;
	}

	public String getVc2prodid() {
		return vc2prodid;
	}

	public void setVc2prodid(String vc2prodid) {
		this.vc2prodid = vc2prodid;
	}

	public String getVc2name() {
		return vc2name;
	}

	public void setVc2name(String vc2name) {
		this.vc2name = vc2name;
	}

	public String getVc2dsc() {
		return vc2dsc;
	}

	public void setVc2dsc(String vc2dsc) {
		this.vc2dsc = vc2dsc;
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

	public void setDatend(Date datend) {
		this.datend = datend;
	}

	public Integer getNumlevel() {
		return numlevel;
	}

	public void setNumlevel(Integer numlevel) {
		this.numlevel = numlevel;
	}

	/**
	 * Returns the Integer stored by setVc2type unchanged, possibly null; callers that need text
	 * must convert it themselves.
	 */
	public Integer getVc2type() {
		return vc2type;
	}

	public void setVc2type(Integer vc2type) {
		this.vc2type = vc2type;
	}

	public Integer getNumtprodid() {
		return numtprodid;
	}

	public void setNumtprodid(Integer numtprodid) {
		this.numtprodid = numtprodid;
	}

	public Integer getNumsrc() {
		return numsrc;
	}

	public void setNumsrc(Integer numsrc) {
		this.numsrc = numsrc;
	}

	public Integer getNumsrcid() {
		return numsrcid;
	}

	public void setNumsrcid(Integer numsrcid) {
		this.numsrcid = numsrcid;
	}

	public Integer getNumstatflag() {
		return numstatflag;
	}

	public void setNumstatflag(Integer numstatflag) {
		this.numstatflag = numstatflag;
	}

	public Integer getNumchnid() {
		return numchnid;
	}

	public void setNumchnid(Integer numchnid) {
		this.numchnid = numchnid;
	}

	public Integer getNumcomflg() {
		return numcomflg;
	}

	public void setNumcomflg(Integer numcomflg) {
		this.numcomflg = numcomflg;
	}

	public Integer getNumbwflg() {
		return numbwflg;
	}

	public void setNumbwflg(Integer numbwflg) {
		this.numbwflg = numbwflg;
	}

	public String getVc2servcode() {
		return vc2servcode;
	}

	public void setVc2servcode(String vc2servcode) {
		this.vc2servcode = vc2servcode;
	}

	public Integer getNumpriflag() {
		return numpriflag;
	}

	public void setNumpriflag(Integer numpriflag) {
		this.numpriflag = numpriflag;
	}

	public String getVc2showname() {
		return vc2showname;
	}

	public void setVc2showname(String vc2showname) {
		this.vc2showname = vc2showname;
	}

	public Integer getNumcpid() {
		return numcpid;
	}

	public void setNumcpid(Integer numcpid) {
		this.numcpid = numcpid;
	}

	public String getVc2sendtype() {
		return vc2sendtype;
	}

	public void setVc2sendtype(String vc2sendtype) {
		this.vc2sendtype = vc2sendtype;
	}

	public Integer getNumprange() {
		return numprange;
	}

	public void setNumprange(Integer numprange) {
		this.numprange = numprange;
	}

	public Integer getNumuserid() {
		return numuserid;
	}

	public void setNumuserid(Integer numuserid) {
		this.numuserid = numuserid;
	}

	public Date getDatcreattime() {
		return datcreattime;
	}

	public void setDatcreattime(Date datcreattime) {
		this.datcreattime = datcreattime;
	}

	public String getVc2servicetype() {
		return vc2servicetype;
	}

	public void setVc2servicetype(String vc2servicetype) {
		this.vc2servicetype = vc2servicetype;
	}

}
