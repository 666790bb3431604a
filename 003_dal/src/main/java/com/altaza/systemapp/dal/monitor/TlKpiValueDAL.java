/*
 * Loads KPI values by running one configurable SimpleSQL statement, with no arguments, through the
 * inherited queryListByArgs helper.
 */
package com.altaza.systemapp.dal.monitor;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.monitor.ITlKpiValueDAL;
import com.altaza.systemapp.model.monitor.TlKpiValue;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlKpiValueDAL extends BaseDAL implements ITlKpiValueDAL {

	private static final long serialVersionUID = -5400243057263095216L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class); 

	private SimpleSQL queryKPIValue;

	public SimpleSQL getQueryKPIValue() {
		return queryKPIValue;
	}

	public void setQueryKPIValue(SimpleSQL queryKPIValue) {
		this.queryKPIValue = queryKPIValue;
	}

	@Override
	public List<TlKpiValue> queryKPIValue() throws Exception {
		// An empty argument array is passed, so the configured statement must have no
		// placeholders; it stays null until setQueryKPIValue runs.
		return queryListByArgs(this.getQueryKPIValue(), new Object[]{});
	}

}
