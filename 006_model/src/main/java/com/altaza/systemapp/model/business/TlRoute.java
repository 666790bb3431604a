/*
 * Carries one route record as a serializable bean of nineteen private fields with plain get/set
 * pairs, plus a toString that prints only the numrouteid, numprodid and numsvcid values. Every
 * field starts null and setters accept any value without checks.
 */
package com.altaza.systemapp.model.business;

import java.io.Serializable;
import java.util.Date;

/**
 * The persistent class for the TL_ROUTE database table.
 * 
 */
public class TlRoute implements Serializable {
	/**
	 * Stream identifier for Java serialization; altering it breaks deserialization of instances
	 * written with the current value.
	 */
	private static final long serialVersionUID = 3130737750371057598L;

	private Integer numrouteid;
	private Integer numsvcid;
	private Integer numprodid;
	private Integer numgwid;
	private String vc2longcode;
	private String vc2lcmatch;
	private String vc2cmd;
	private String vc2cmdmatch;
	/**
	 * Here vc2type is a String, whereas TlProducts declares a field of the same name as Integer,
	 * so values cannot move between the two classes without conversion.
	 */
	private String vc2type;
	private String vc2validflag;
	/**
	 * datstart and datend hold the caller's Date objects by reference, and nothing compares them
	 * to each other.
	 */
	private Date datstart;
	private Date datend;
	private String vc2dsc;
	private String vc2orderflag;
	private Integer numflag;
	private Integer numrpgmid;
	private String vc2isdefault;
	private String vc2gwname;
	private Integer numinstid;

	public Integer getNumrouteid() {
		return numrouteid;
	}

	public void setNumrouteid(Integer numrouteid) {
		this.numrouteid = numrouteid;
	}

	public Integer getNumsvcid() {
		return numsvcid;
	}

	public void setNumsvcid(Integer numsvcid) {
		this.numsvcid = numsvcid;
	}

	public Integer getNumprodid() {
		return numprodid;
	}

	public void setNumprodid(Integer numprodid) {
		this.numprodid = numprodid;
	}

	public Integer getNumgwid() {
		return numgwid;
	}

	public void setNumgwid(Integer numgwid) {
		this.numgwid = numgwid;
	}

	public String getVc2longcode() {
		return vc2longcode;
	}

	public void setVc2longcode(String vc2longcode) {
		this.vc2longcode = vc2longcode;
	}

	public String getVc2lcmatch() {
		return vc2lcmatch;
	}

	public void setVc2lcmatch(String vc2lcmatch) {
		this.vc2lcmatch = vc2lcmatch;
	}

	public String getVc2cmd() {
		return vc2cmd;
	}

	public void setVc2cmd(String vc2cmd) {
		this.vc2cmd = vc2cmd;
	}

	public String getVc2cmdmatch() {
		return vc2cmdmatch;
	}

	public void setVc2cmdmatch(String vc2cmdmatch) {
		this.vc2cmdmatch = vc2cmdmatch;
	}

	public String getVc2type() {
		return vc2type;
	}

	public void setVc2type(String vc2type) {
		this.vc2type = vc2type;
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

	public String getVc2dsc() {
		return vc2dsc;
	}

	public void setVc2dsc(String vc2dsc) {
		this.vc2dsc = vc2dsc;
	}

	public String getVc2orderflag() {
		return vc2orderflag;
	}

	public void setVc2orderflag(String vc2orderflag) {
		this.vc2orderflag = vc2orderflag;
	}

	public Integer getNumflag() {
		return numflag;
	}

	public void setNumflag(Integer numflag) {
		this.numflag = numflag;
	}

	public Integer getNumrpgmid() {
		return numrpgmid;
	}

	public void setNumrpgmid(Integer numrpgmid) {
		this.numrpgmid = numrpgmid;
	}

	public String getVc2isdefault() {
		return vc2isdefault;
	}

	public void setVc2isdefault(String vc2isdefault) {
		this.vc2isdefault = vc2isdefault;
	}

	public String getVc2gwname() {
		return vc2gwname;
	}

	public void setVc2gwname(String vc2gwname) {
		this.vc2gwname = vc2gwname;
	}

	public Integer getNuminstid() {
		return numinstid;
	}

	public void setNuminstid(Integer numinstid) {
		this.numinstid = numinstid;
	}


	/**
	 * Builds a bracketed summary of three fields in the order numrouteid, numprodid, numsvcid. For
	 * example, ids 5, 7 and 9 give "[RouteId: 5,ProductId: 7,ServicecodeId: 9]". An unset id
	 * prints as null rather than throwing, because string concatenation renders null as text.
	 */
	public String toString() {

		// 32 is only the starting capacity; the builder grows automatically when the appended text
		// is longer.
		StringBuilder value = new StringBuilder(32);

		value.append("[");
		value.append("RouteId: " + getNumrouteid() + ",");
		value.append("ProductId: " + getNumprodid() + ",");
		// No comma follows this last entry, so the closing bracket comes straight after the value.
		value.append("ServicecodeId: " + getNumsvcid());
		value.append("]");

		return value.toString();
	}

}
