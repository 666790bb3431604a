package com.altaza.systemapp.model.business;

import java.io.Serializable;

/**
 * A gateway slot of a node (TL_SYSTEMCONFIG_NODE2GW): gateway id and type.
 */
public class TlSystemconfigNode2gw implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer numnodeid;
	private Integer numgwid;
	/**
	 * numnodeid holds the id of the node this slot belongs to; numgwid the gateway's.
	 */
	private String vc2gwtype;

	public void setNumnodeid(Integer numnodeid) {
		this.numnodeid = numnodeid;
	}

	public void setNumgwid(Integer numgwid) {
		this.numgwid = numgwid;
	}

	public void setVc2gwtype(String vc2gwtype) {
		this.vc2gwtype = vc2gwtype;
	}
}
