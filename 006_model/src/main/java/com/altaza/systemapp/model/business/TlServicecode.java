/*
 * Holds one service-code record as a serializable bean of nineteen private fields with get/set
 * pairs and a toString summarising five of them. Fields start null, and setters store any value,
 * null included, without validation.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * The persistent class for the TL_SERVICECODE database table.
 * 
 */
public class TlServicecode implements Serializable {
	/**
	 * Serialization stream identifier; changing it prevents reading back instances serialized with
	 * this value.
	 */
	private static final long serialVersionUID = -6969879687331372714L;

	private Integer numsvcid;
	private String vc2svc;
	private String vc2svcname;
	private String vc2dsc;
	private String vc2type;
	/**
	 * Kept as a String; nothing in this class parses it or checks that it is numeric.
	 */
	private String vc2feevalue;
	/**
	 * vc2svctype is an Integer, and numstatflag below is a String, so the vc2 and num prefixes do
	 * not tell the Java type.
	 */
	private Integer vc2svctype;
	private String vc2validflag;
	private String vc2ischg;
	private Integer nummonthcnt;
	/**
	 * A String here, while TlProducts declares numstatflag as Integer; copying between the two
	 * needs an explicit conversion.
	 */
	private String numstatflag;
	private String vc2prodseq;
	private Date datstart;
	private Date datend;
	private Integer numisblackbusi;
	private Integer numgwid;
	private Integer numopid;
	private String vc2servicetype;
	private String vc2longcode;

	public Integer getNumsvcid() {
		return numsvcid;
	}

	public void setNumsvcid(Integer numsvcid) {
		this.numsvcid = numsvcid;
	}

	public String getVc2svc() {
		return vc2svc;
	}

	public void setVc2svc(String vc2svc) {
		this.vc2svc = vc2svc;
	}

	public String getVc2svcname() {
		return vc2svcname;
	}

	public void setVc2svcname(String vc2svcname) {
		this.vc2svcname = vc2svcname;
	}

	public String getVc2dsc() {
		return vc2dsc;
	}

	public void setVc2dsc(String vc2dsc) {
		this.vc2dsc = vc2dsc;
	}

	public String getVc2type() {
		return vc2type;
	}

	public void setVc2type(String vc2type) {
		this.vc2type = vc2type;
	}

	public String getVc2feevalue() {
		return vc2feevalue;
	}

	public void setVc2feevalue(String vc2feevalue) {
		this.vc2feevalue = vc2feevalue;
	}

	public Integer getVc2svctype() {
		return vc2svctype;
	}

	public void setVc2svctype(Integer vc2svctype) {
		this.vc2svctype = vc2svctype;
	}

	public String getVc2validflag() {
		return vc2validflag;
	}

	public void setVc2validflag(String vc2validflag) {
		this.vc2validflag = vc2validflag;
	}

	public String getVc2ischg() {
		return vc2ischg;
	}

	public void setVc2ischg(String vc2ischg) {
		this.vc2ischg = vc2ischg;
	}

	public Integer getNummonthcnt() {
		return nummonthcnt;
	}

	public void setNummonthcnt(Integer nummonthcnt) {
		this.nummonthcnt = nummonthcnt;
	}

	public String getNumstatflag() {
		return numstatflag;
	}

	public void setNumstatflag(String numstatflag) {
		this.numstatflag = numstatflag;
	}

	public String getVc2prodseq() {
		return vc2prodseq;
	}

	public void setVc2prodseq(String vc2prodseq) {
		this.vc2prodseq = vc2prodseq;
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

	public Integer getNumisblackbusi() {
		return numisblackbusi;
	}

	public void setNumisblackbusi(Integer numisblackbusi) {
		this.numisblackbusi = numisblackbusi;
	}

	public Integer getNumgwid() {
		return numgwid;
	}

	public void setNumgwid(Integer numgwid) {
		this.numgwid = numgwid;
	}

	public Integer getNumopid() {
		return numopid;
	}

	public void setNumopid(Integer numopid) {
		this.numopid = numopid;
	}

	public String getVc2servicetype() {
		return vc2servicetype;
	}

	public void setVc2servicetype(String vc2servicetype) {
		this.vc2servicetype = vc2servicetype;
	}

	public String getVc2longcode() {
		return vc2longcode;
	}

	public void setVc2longcode(String vc2longcode) {
		this.vc2longcode = vc2longcode;
	}

	/**
	 * Lists numsvcid, vc2svc, vc2svcname, vc2servicetype and numgwid in that order, separated by "
	 * , ". For example, numsvcid 3, vc2svc "A1", vc2svcname "X", vc2servicetype "S" and numgwid 4
	 * give "[NUMSVCID:3 , VC2SVC:A1 , VC2SVCNAME:X , VC2SERVICETYPE:S , NUMGWID:4]". Unset fields
	 * appear as null.
	 */
	public String toString() {

		StringBuilder reValue = new StringBuilder();

		reValue.append("[");
		reValue.append("NUMSVCID:" + this.getNumsvcid() + " , ");
		reValue.append("VC2SVC:" + this.getVc2svc() + " , ");
		reValue.append("VC2SVCNAME:" + this.getVc2svcname() + " , ");
		reValue.append("VC2SERVICETYPE:" + this.getVc2servicetype() + " , ");
		reValue.append("NUMGWID:" + this.getNumgwid());
		reValue.append("]");
		reValue.append("");

		return reValue.toString();
	}
}
