/*
 * Serializable bean for a routing strategy row with three Integer ids; its numstraid is the field
 * that the As, Balance and Base beans in this package also carry.
 */
package com.altaza.systemapp.model.routestra;

import java.io.Serializable;

public class TlRoutestra implements Serializable {

	private static final long serialVersionUID = -7049009875817338905L;
	private Integer numstraid;
	private Integer numprodid;
	private Integer numtypeid;
	public Integer getNumstraid() {
		return numstraid;
	}
	public void setNumstraid(Integer numstraid) {
		this.numstraid = numstraid;
	}
	public Integer getNumprodid() {
		return numprodid;
	}
	public void setNumprodid(Integer numprodid) {
		this.numprodid = numprodid;
	}
	public Integer getNumtypeid() {
		return numtypeid;
	}
	public void setNumtypeid(Integer numtypeid) {
		this.numtypeid = numtypeid;
	}
	
}
