/*
 * Serializable bean of private fields and plain setters, with no logic. numcontentid is the one
 * field that can be read back, and it has no setter here, while every other field can only be set.
 * Each number is a boxed Integer, so an unset value stays null.
 */
package com.altaza.systemapp.model.sms;

import java.io.Serializable;
import java.util.Date;

/**
 * The content of an SMS sent by the system (TL_SMS_CONTENT_SYSTEM); its send tasks hold the mobiles.
 */
public class TlSmsContentSystem implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer numcontentid;
	/**
	 * Held as an Integer; AlertTaskTest expects alert SMS content rows with VC2STATUS 88 and
	 * NUMPRENUM 1.
	 */
	private Integer vc2status;
	private Integer numpriority;
	private Integer numcheck;
	private String vc2reason;
	private Integer numsource;
	private Integer numcreaterid;
	private Integer numdepartid;
	private Date datcreate;
	private Integer numstatus;
	private Integer numsendtype;
	private Integer numstate;
	private Integer numcheck1id;
	private Date datcheck1;
	private Integer numcheck2id;
	private Date datcheck2;
	private String vc2content;
	private Integer nummessageformat;
	private Integer numsendmethod;
	private Date datsend;
	private String vc2longcode;
	private Integer numprodid;
	private Integer numprenum;

	/**
	 * Returns null unless something other than this class's methods fills the field, such as
	 * deserialization.
	 */
	public Integer getNumcontentid() {
		return numcontentid;
	}

	public void setVc2status(Integer vc2status) {
		this.vc2status = vc2status;
	}

	public void setNumpriority(Integer numpriority) {
		this.numpriority = numpriority;
	}

	public void setNumcheck(Integer numcheck) {
		this.numcheck = numcheck;
	}

	public void setVc2reason(String vc2reason) {
		this.vc2reason = vc2reason;
	}

	public void setNumsource(Integer numsource) {
		this.numsource = numsource;
	}

	public void setNumcreaterid(Integer numcreaterid) {
		this.numcreaterid = numcreaterid;
	}

	public void setNumdepartid(Integer numdepartid) {
		this.numdepartid = numdepartid;
	}

	/**
	 * The date setters store the caller's Date objects themselves, so changing one afterwards
	 * changes this content as well.
	 */
	public void setDatcreate(Date datcreate) {
		this.datcreate = datcreate;
	}

	public void setNumstatus(Integer numstatus) {
		this.numstatus = numstatus;
	}

	public void setNumsendtype(Integer numsendtype) {
		this.numsendtype = numsendtype;
	}

	public void setNumstate(Integer numstate) {
		this.numstate = numstate;
	}

	public void setNumcheck1id(Integer numcheck1id) {
		this.numcheck1id = numcheck1id;
	}

	public void setDatcheck1(Date datcheck1) {
		this.datcheck1 = datcheck1;
	}

	public void setNumcheck2id(Integer numcheck2id) {
		this.numcheck2id = numcheck2id;
	}

	public void setDatcheck2(Date datcheck2) {
		this.datcheck2 = datcheck2;
	}

	public void setVc2content(String vc2content) {
		this.vc2content = vc2content;
	}

	public void setNummessageformat(Integer nummessageformat) {
		this.nummessageformat = nummessageformat;
	}

	public void setNumsendmethod(Integer numsendmethod) {
		this.numsendmethod = numsendmethod;
	}

	public void setDatsend(Date datsend) {
		this.datsend = datsend;
	}

	public void setVc2longcode(String vc2longcode) {
		this.vc2longcode = vc2longcode;
	}

	public void setNumprodid(Integer numprodid) {
		this.numprodid = numprodid;
	}

	public void setNumprenum(Integer numprenum) {
		this.numprenum = numprenum;
	}
}
