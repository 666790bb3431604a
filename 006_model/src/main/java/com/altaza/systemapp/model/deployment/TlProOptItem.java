/*
 * Holds one setting row under a program option: its own id, the option id, a type, a key, a value,
 * a name, a description, a value range and a count-type number. Values are kept as plain strings
 * and numbers. Nothing here parses vc2Range or checks vc2Value against it, so any such check has
 * to happen where the bean is used. toString shows the item id and the name.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlProOptItem implements Serializable {
	private static final long serialVersionUID = 990111740046489169L;
	/**
		表名：TLPROOPTITEM
		numOptItemId INT 选项配置项ID
		numOptId INT 选项ID
		numTypeId INT 配置项类别
		vc2Key VARCHAR2(20) 配置ID
		vc2Value VARCHAR2(20) 配置值
		vc2Name VARCHAR2(20) 配置名称
		vc2Desc VARCHAR2(200) 描述
		vc2Range VARCHAR2(20) 配置值范围
		numCountType INT 设置对应的计费方式
	 */
	private Integer numOptItemId;
	private Integer numOptId;
	private Integer numTypeId;
	private String vc2Key;
	private String vc2Value;
	private String vc2Name;
	private String vc2Desc;
	private String vc2Range;
	/**
	 * A nullable Integer with no range enforced here; a caller that unboxes it must check for null
	 * first.
	 */
	private Integer numCountType;
	
	public Integer getNumOptItemId() {
		return numOptItemId;
	}
	public void setNumOptItemId(Integer numOptItemId) {
		this.numOptItemId = numOptItemId;
	}
	public Integer getNumOptId() {
		return numOptId;
	}
	public void setNumOptId(Integer numOptId) {
		this.numOptId = numOptId;
	}
	public Integer getNumTypeId() {
		return numTypeId;
	}
	public void setNumTypeId(Integer numTypeId) {
		this.numTypeId = numTypeId;
	}
	public String getVc2Key() {
		return vc2Key;
	}
	public void setVc2Key(String vc2Key) {
		this.vc2Key = vc2Key;
	}
	public String getVc2Value() {
		return vc2Value;
	}
	public void setVc2Value(String vc2Value) {
		this.vc2Value = vc2Value;
	}
	public String getVc2Name() {
		return vc2Name;
	}
	public void setVc2Name(String vc2Name) {
		this.vc2Name = vc2Name;
	}
	public String getVc2Desc() {
		return vc2Desc;
	}
	public void setVc2Desc(String vc2Desc) {
		this.vc2Desc = vc2Desc;
	}
	public String getVc2Range() {
		return vc2Range;
	}
	public void setVc2Range(String vc2Range) {
		this.vc2Range = vc2Range;
	}
	public Integer getNumCountType() {
		return numCountType;
	}
	public void setNumCountType(Integer numCountType) {
		this.numCountType = numCountType;
	}
	
	/**
	 * The text after "vc2value:" is vc2Name, not vc2Value; for example, item 12 named "rate" gives
	 * "[class:<full class name> , numitemid:12 , vc2value:rate]", whatever its configured value
	 * is.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumOptItemId());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2Name());
    	reValue.append("]");
		return reValue.toString();
	}
}
