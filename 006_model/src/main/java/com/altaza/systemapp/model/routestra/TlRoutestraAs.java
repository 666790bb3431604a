/*
 * Serializable bean linking a strategy, by numstraid, to a service id with an Integer flag, plus
 * its own row id.
 */
package com.altaza.systemapp.model.routestra;

import java.io.Serializable;

public class TlRoutestraAs implements Serializable {

	private static final long serialVersionUID = -5718509400271531760L;
	/**
	 * Row id, separate from the strategy id in numstraid.
	 */
	private Integer numid;
	private Integer numstraid;
	private Integer numsvcid;
	/**
	 * Any Integer, including null, is accepted, because the setter checks nothing.
	 */
	private Integer numasflag;
	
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
	public Integer getNumasflag() {
		return numasflag;
	}
	public void setNumasflag(Integer numasflag) {
		this.numasflag = numasflag;
	}
	
	
	
	
	
	
}
