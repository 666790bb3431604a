/* Replaces the missing framework: a user of the console (TL_USER), kept in the session as "userinfo". */
package com.altaza.common.common.model;

import java.io.Serializable;
import java.util.Date;

public class TlUser implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer numuserid;
	private String vc2usercode;
	private String vc2username;
	private String vc2uaccount;
	private String vc2upassword;
	private String vc2mobile;
	private String vc2email;
	private String vc2extendcode;
	private Integer numusrc;
	private Integer numtotallimit;
	private Integer nummonthlimit;
	private Integer numweeklimit;
	private Integer numdaylimit;
	private Integer numstate;
	private Integer numbusinessid;
	private Integer numcreator;
	private Date datcreatetime;
	private Integer numlastmodifyuser;
	private Date datlastmodifytime;
	private String vc2isfirstlogin;
	private Integer numpositionid;
	private Integer numemployeeid;
	private Integer numdepartid;
	private String vc2phone;
	private String vc2ordercode;
	private Integer numtype;
	private String vc2signature;
	private String vc2mobilelist;
	private Integer numcheckstate;
	private Integer numchecklevle;

	public Integer getNumuserid() {
		return numuserid;
	}

	public void setNumuserid(Integer numuserid) {
		this.numuserid = numuserid;
	}

	public void setVc2usercode(String vc2usercode) {
		this.vc2usercode = vc2usercode;
	}

	public String getVc2username() {
		return vc2username;
	}

	public void setVc2username(String vc2username) {
		this.vc2username = vc2username;
	}

	public String getVc2uaccount() {
		return vc2uaccount;
	}

	public void setVc2uaccount(String vc2uaccount) {
		this.vc2uaccount = vc2uaccount;
	}

	public String getVc2upassword() {
		return vc2upassword;
	}

	public void setVc2upassword(String vc2upassword) {
		this.vc2upassword = vc2upassword;
	}

	public void setVc2mobile(String vc2mobile) {
		this.vc2mobile = vc2mobile;
	}

	public void setVc2email(String vc2email) {
		this.vc2email = vc2email;
	}

	public void setVc2extendcode(String vc2extendcode) {
		this.vc2extendcode = vc2extendcode;
	}

	public void setNumusrc(Integer numusrc) {
		this.numusrc = numusrc;
	}

	public void setNumtotallimit(Integer numtotallimit) {
		this.numtotallimit = numtotallimit;
	}

	public void setNummonthlimit(Integer nummonthlimit) {
		this.nummonthlimit = nummonthlimit;
	}

	public void setNumweeklimit(Integer numweeklimit) {
		this.numweeklimit = numweeklimit;
	}

	public void setNumdaylimit(Integer numdaylimit) {
		this.numdaylimit = numdaylimit;
	}

	public void setNumstate(Integer numstate) {
		this.numstate = numstate;
	}

	public void setNumbusinessid(Integer numbusinessid) {
		this.numbusinessid = numbusinessid;
	}

	public void setNumcreator(Integer numcreator) {
		this.numcreator = numcreator;
	}

	public void setDatcreatetime(Date datcreatetime) {
		this.datcreatetime = datcreatetime;
	}

	public void setNumlastmodifyuser(Integer numlastmodifyuser) {
		this.numlastmodifyuser = numlastmodifyuser;
	}

	public void setDatlastmodifytime(Date datlastmodifytime) {
		this.datlastmodifytime = datlastmodifytime;
	}

	public void setVc2isfirstlogin(String vc2isfirstlogin) {
		this.vc2isfirstlogin = vc2isfirstlogin;
	}

	public void setNumpositionid(Integer numpositionid) {
		this.numpositionid = numpositionid;
	}

	public void setNumemployeeid(Integer numemployeeid) {
		this.numemployeeid = numemployeeid;
	}

	public Integer getNumdepartid() {
		return numdepartid;
	}

	public void setNumdepartid(Integer numdepartid) {
		this.numdepartid = numdepartid;
	}

	public void setVc2phone(String vc2phone) {
		this.vc2phone = vc2phone;
	}

	public void setVc2ordercode(String vc2ordercode) {
		this.vc2ordercode = vc2ordercode;
	}

	public Integer getNumtype() {
		return numtype;
	}

	public void setNumtype(Integer numtype) {
		this.numtype = numtype;
	}

	public void setVc2signature(String vc2signature) {
		this.vc2signature = vc2signature;
	}

	public void setVc2mobilelist(String vc2mobilelist) {
		this.vc2mobilelist = vc2mobilelist;
	}

	public Integer getNumcheckstate() {
		return numcheckstate;
	}

	public void setNumcheckstate(Integer numcheckstate) {
		this.numcheckstate = numcheckstate;
	}

	public void setNumchecklevle(Integer numchecklevle) {
		this.numchecklevle = numchecklevle;
	}
}
