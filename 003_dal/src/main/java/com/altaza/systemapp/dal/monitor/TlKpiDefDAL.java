/*
 * Loads KPI definitions by running one configurable SimpleSQL statement, with no arguments,
 * through the inherited queryListByArgs helper.
 */
package com.altaza.systemapp.dal.monitor;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.monitor.ITlKpiDefDAL;
import com.altaza.systemapp.model.monitor.TlKpiDef;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlKpiDefDAL extends BaseDAL implements ITlKpiDefDAL {

	private static final long serialVersionUID = -249714933075575921L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);

	private SimpleSQL queryKPIDef;

	public SimpleSQL getQueryKPIDef() {
		return queryKPIDef;
	}

	public void setQueryKPIDef(SimpleSQL queryKPIDef) {
		this.queryKPIDef = queryKPIDef;
	}

	@Override
	public List<TlKpiDef> queryKPIDef() throws Exception {
		// An empty argument array is passed, so the configured statement must have no
		// placeholders; it stays null until setQueryKPIDef runs.
		return queryListByArgs(this.getQueryKPIDef(), new Object[]{});
	}
}
