/*
 * Carries one configuration item row, a key, value, name and description grouped under a type id,
 * as a serializable bean with getters and setters that store values unchecked; toString shows the
 * class name, the item id and the value.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlCommonItem implements Serializable {
	//表名： TLCOMMONITEM
	//numitemid	INT	主键ID
	//numtypeid	INT	类别ID
	//vc2key	VARCHAR2(20)	配置ID
	//vc2value	VARCHAR2(20)	配置值
	//vc2name	VARCHAR2(20)	配置名称
	//vc2desc	VARCHAR2(200)	描述
	
	
	private static final long serialVersionUID = 8514450363070030766L;
	private Integer numitemid;
	private Integer numtypeid;
	private String vc2key;
	private String vc2value;
	private String vc2name;
	private String vc2desc;
	public Integer getNumitemid() {
		return numitemid;
	}
	public void setNumitemid(Integer numitemid) {
		this.numitemid = numitemid;
	}
	public Integer getNumtypeid() {
		return numtypeid;
	}
	public void setNumtypeid(Integer numtypeid) {
		this.numtypeid = numtypeid;
	}
	public String getVc2key() {
		return vc2key;
	}
	public void setVc2key(String vc2key) {
		this.vc2key = vc2key;
	}
	public String getVc2value() {
		return vc2value;
	}
	public void setVc2value(String vc2value) {
		this.vc2value = vc2value;
	}
	public String getVc2name() {
		return vc2name;
	}
	public void setVc2name(String vc2name) {
		this.vc2name = vc2name;
	}
	public String getVc2desc() {
		return vc2desc;
	}
	public void setVc2desc(String vc2desc) {
		this.vc2desc = vc2desc;
	}
	/**
	 * For item 5 with value "on" this yields "[class:<full class name> , numitemid:5 ,
	 * vc2value:on]"; getClass() gives the runtime class, so a subclass prints its own name, and
	 * null fields print as "null".
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumitemid());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2value());
    	reValue.append("]");
		return reValue.toString();
	}

}
