/*
 * Holds one option row tied to a program: its id, the program id, a type, a name, command text and
 * a default flag, as a serializable bean whose setters store values unchecked. toString prints the
 * option id and name in the shared "[class:... , numitemid:... , vc2value:...]" layout.
 */
package com.altaza.systemapp.model.deployment;

import java.io.Serializable;

public class TlProOpt implements Serializable {
	
	private static final long serialVersionUID = 3147233139635909264L;
	/**
	表名：TLPROOPT
	numOptId INT 选项ID
	numProgramId INT 所属程序
	numTypeId INT 类别
	vc2OptName VARCHAR2(100) 选项名称
	vc2OptCommand VARCHAR2(5000) 命令
	numIsDefault INT 是否是默认选项
	 */
	private Integer numOptId;
	private Integer numProgramId;
	private Integer numTypeId;
	private String vc2OptName;
	private String vc2OptCommand;
	/**
	 * Stored as a nullable Integer rather than a boolean, so readers must handle null as well as
	 * any number the row holds.
	 */
	private Integer numIsDefault;
	
	public Integer getNumOptId() {
		return numOptId;
	}
	public void setNumOptId(Integer numOptId) {
		this.numOptId = numOptId;
	}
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
	public String getVc2OptName() {
		return vc2OptName;
	}
	public void setVc2OptName(String vc2OptName) {
		this.vc2OptName = vc2OptName;
	}
	public String getVc2OptCommand() {
		return vc2OptCommand;
	}
	public void setVc2OptCommand(String vc2OptCommand) {
		this.vc2OptCommand = vc2OptCommand;
	}
	public Integer getNumIsDefault() {
		return numIsDefault;
	}
	public void setNumIsDefault(Integer numIsDefault) {
		this.numIsDefault = numIsDefault;
	}
	
	/**
	 * Only numOptId and vc2OptName reach the text, so the command string, which can be up to 5000
	 * characters, never appears in output built from toString.
	 */
	public String toString(){
		StringBuilder reValue = new StringBuilder();
		reValue.append("[class:");
		reValue.append(this.getClass().getName());
		reValue.append(" , numitemid:");
		reValue.append(this.getNumOptId());
		reValue.append(" , vc2value:");
		reValue.append(this.getVc2OptName());
    	reValue.append("]");
		return reValue.toString();
	}

}
