/*
 * Answers the "selectall" flag with the list of operators as JSON. Each Object[] row from the
 * operator business object becomes a map with numopid taken from index 0 and vc2name from index 1.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlOperatorBLL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlOperatorSev extends BaseHttpServletByLogin {

	private static final long serialVersionUID = 4071079812786862097L;

	protected static Logger _logger = LoggerFactory
			.getLogger(TlOperatorSev.class);

	private ITlOperatorBLL iTlOperatorBLL = (ITlOperatorBLL) ctx.getBean("TlOperatorBLL");

	@Override
	public void main() throws Exception {
		String flagString = getInPut("flag", false);
		// The match is case-sensitive, and any other flag writes no output. A null column becomes
		// the text "null" through the string concatenation.
		if (flagString.equals("selectall")) {
			List<?> allOperators = iTlOperatorBLL.queryAll();
			List<Map<String, String>> jsonList = new ArrayList<Map<String, String>>();
			for (int i = 0; i < allOperators.size(); i++) {
				Map<String, String> operator = new HashMap<String, String>();
				Object[] op = (Object[]) allOperators.get(i);
				operator.put("numopid", op[0] + "");
				operator.put("vc2name", op[1] + "");
				jsonList.add(operator);
			}
			doOutPut(JsonBuilder.genFromList(jsonList));

		}

	}

}
