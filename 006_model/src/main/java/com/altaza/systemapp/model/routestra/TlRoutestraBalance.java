/*
 * Serializable bean giving a service id under a strategy, by numstraid, an Integer percentage,
 * plus its own row id.
 */
package com.altaza.systemapp.model.routestra;

import java.io.Serializable;

public class TlRoutestraBalance implements Serializable {

	private static final long serialVersionUID = 4615702508884161962L;
	private Integer numid;
	private Integer numstraid;
	private Integer numsvcid;
	/**
	 * Whole-number percentage with no range check; any Integer, whether negative, above 100 or
	 * null, is stored as given.
	 */
	private Integer numpercentage;
	public Integer getNumid() {
		return numid;
	}
	public void setNumid(Integer numid) {
		this.numid = numid;
	}
	public Integer getNumstraid() {
		return numstraid;
	}
	public void setNumstraid(Integer numstraid) {
		this.numstraid = numstraid;
	}
	public Integer getNumsvcid() {
		return numsvcid;
	}
	public void setNumsvcid(Integer numsvcid) {
		this.numsvcid = numsvcid;
	}
	public Integer getNumpercentage() {
		return numpercentage;
	}
	public void setNumpercentage(Integer numpercentage) {
		this.numpercentage = numpercentage;
	}
	
	
	
}
