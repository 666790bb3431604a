/*
 * Holds one program row, an id, an execution type id, a name and a description, as a serializable
 * bean with unchecked accessors; toString prints the program id and name.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlProgram implements Serializable {

	/**
	 *  表名：TLPROGRAM
		numProgramId	INT	程序ID
		numTypeId	INT	程序执行类别
		vc2ProgramName	VARCHAR2(20)	程序名称
		vc2ProgramDesc	VARCHAR2(200)	程序描述
	 */
	private static final long serialVersionUID = -681635268296190385L;
	
	private Integer numProgramId;
	/**
	 * A plain Integer; nothing in this class ties it to a TlProgramType instance or checks that a
	 * matching type exists.
	 */
	private Integer numTypeId;
	private String vc2ProgramName;
	private String vc2ProgramDesc;
	public Integer getNumProgramId() {
		return numProgramId;
	}
	public void setNumProgramId(Integer numProgramId) {
		this.numProgramId = numProgramId;
	}
	public Integer getNumTypeId() {
		return numTypeId;
	}
	public void setNumTypeId(Integer numTypeId) {
		this.numTypeId = numTypeId;
	}
	public String getVc2ProgramDesc() {
		return vc2ProgramDesc;
	}
	public void setVc2ProgramDesc(String vc2ProgramDesc) {
		this.vc2ProgramDesc = vc2ProgramDesc;
	}
	public String getVc2ProgramName() {
		return vc2ProgramName;
	}
	public void setVc2ProgramName(String vc2ProgramName) {
		this.vc2ProgramName = vc2ProgramName;
	}
	/**
	 * With id 3 and name "sync" the result is "[class:<full class name> , numitemid:3 ,
	 * vc2value:sync]"; the type id and description are omitted.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumProgramId());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2ProgramName());
    	reValue.append("]");
		return reValue.toString();
	}
}
