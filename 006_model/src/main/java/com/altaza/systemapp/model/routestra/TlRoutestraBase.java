/*
 * Serializable bean pairing a strategy, by numstraid, with one service id; it has the same ids as
 * TlRoutestraBalance without the percentage and as TlRoutestraAs without the flag.
 */
package com.altaza.systemapp.model.routestra;

import java.io.Serializable;

public class TlRoutestraBase implements Serializable {

	private static final long serialVersionUID = 1350557971535363257L;
	private Integer numid;
	private Integer numstraid;
	private Integer numsvcid;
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
	
	
}
