/*
 * Holds one client account row as a serializable bean whose fields are all nullable wrappers or
 * strings, with plain getters and setters that store values unchecked and add no defaults or
 * derived values. Callers fill it through the setters and read it back through the getters.
 * toString prints only the id, user name and client name, in a fixed bracketed form.
 */
package com.altaza.systemapp.model.client;

import java.io.Serializable;

public class TlClient implements Serializable{
	/**
	 * Fixed serialization id: serialized copies stay readable across builds while the field layout
	 * stays compatible, and changing it makes earlier serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 5992671084114706740L;
	
	//表名：TBCLIENT
	//numclientid	INT	客户id
	//vc2username	VARCHAR2(20)	客户登录用户名
	//vc2password	VARCHAR2(20)	客户登录密码
	//vc2clientip	VARCHAR2(200)	客户客户端ip地址
	//vc2sublongcode	VARCHAR2(20)	客户扩展前缀
	//nummaxsendspeed	INT	客户最大并发发送速度
	//numclientlevel	INT	客户级别
	//numreturnlevel	INT	客户接收状态报告级别
	//numawaittime	INT	报告等待时间
	//numlinkprotocolid	INT	登录使用的协议， 0-CMPP,1-SMGP，3-SGIP
	//vc2clientname	VARCHAR2(20)	客户登录名
	private Integer numclientid;
	/**
	 * Every numeric field is an Integer, so an unset column stays null instead of 0; code that
	 * unboxes these getters into int must check for null first, or it gets a NullPointerException.
	 */
	private Integer numlinkprotocolid;
	private String vc2username;
	private String vc2password;
	private String vc2clientip;
	private String vc2sublongcode;
	private Integer nummaxsendspeed;
	private Integer numclientlevel;
	private Integer numreturnlevel;
	private Integer numawaittime;
	private String vc2clientname;
	/**
	 * numdepartid and protocolType are not in the column list above; here they are only carried as
	 * plain fields, with no checks.
	 */
	private Integer numdepartid;
	private Integer protocolType;//0-短时长1-长号码2-所有
	private Integer moduleId;//上下行费用设定，默认无此项
	public Integer getModuleId() {
		return moduleId;
	}
	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}
	public Integer getProtocolType() {
		return protocolType;
	}
	public void setProtocolType(Integer protocolType) {
		this.protocolType = protocolType;
	}
	public Integer getNumlinkprotocolid() {
		return numlinkprotocolid;
	}
	public void setNumlinkprotocolid(Integer numlinkprotocolid) {
		this.numlinkprotocolid = numlinkprotocolid;
	}
	public Integer getNumclientid() {
		return numclientid;
	}
	public void setNumclientid(Integer numclientid) {
		this.numclientid = numclientid;
	}
	public String getVc2username() {
		return vc2username;
	}
	public void setVc2username(String vc2username) {
		this.vc2username = vc2username;
	}
	public String getVc2password() {
		return vc2password;
	}
	public void setVc2password(String vc2password) {
		this.vc2password = vc2password;
	}
	public String getVc2clientip() {
		return vc2clientip;
	}
	public void setVc2clientip(String vc2clientip) {
		this.vc2clientip = vc2clientip;
	}
	public String getVc2sublongcode() {
		return vc2sublongcode;
	}
	public void setVc2sublongcode(String vc2sublongcode) {
		this.vc2sublongcode = vc2sublongcode;
	}
	public Integer getNummaxsendspeed() {
		return nummaxsendspeed;
	}
	public void setNummaxsendspeed(Integer nummaxsendspeed) {
		this.nummaxsendspeed = nummaxsendspeed;
	}
	public Integer getNumclientlevel() {
		return numclientlevel;
	}
	public void setNumclientlevel(Integer numclientlevel) {
		this.numclientlevel = numclientlevel;
	}
	public Integer getNumreturnlevel() {
		return numreturnlevel;
	}
	public void setNumreturnlevel(Integer numreturnlevel) {
		this.numreturnlevel = numreturnlevel;
	}
	public Integer getNumawaittime() {
		return numawaittime;
	}
	public void setNumawaittime(Integer numawaittime) {
		this.numawaittime = numawaittime;
	}
	public String getVc2clientname() {
		return vc2clientname;
	}
	public void setVc2clientname(String vc2clientname) {
		this.vc2clientname = vc2clientname;
	}
	
	public Integer getNumdepartid() {
		return numdepartid;
	}
	public void setNumdepartid(Integer numdepartid) {
		this.numdepartid = numdepartid;
	}
	/**
	 * Builds "[NUMCLIENTID:x, VC2USERNAME:y, VC2CLIENTNAME:z]"; a null field prints as "null"
	 * through string concatenation. The password, address and numeric settings are left out of the
	 * text.
	 */
	public String toString(){
		StringBuilder objStr = new StringBuilder();
		objStr.append("[");
		objStr.append("NUMCLIENTID:" +  this.getNumclientid() + ", ");
		objStr.append("VC2USERNAME:" +  this.getVc2username() + ", ");
		objStr.append("VC2CLIENTNAME:" +  this.getVc2clientname());
		objStr.append("]");
		return objStr.toString();
	}
}
