/*
 * Answers the "selectall" flag with the list of institutions as JSON. Each Object[] row from the
 * institution business object becomes a map with numinstid taken from index 0 and vc2name from
 * index 1.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlInstBLL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlInstSev extends BaseHttpServletByLogin {

    private static final long serialVersionUID = -5885935983958108791L;

    protected static Logger _logger = LoggerFactory.getLogger(TlInstSev.class);

    private ITlInstBLL iTlInstBLL = (ITlInstBLL) ctx.getBean("TlInstBLL");

    @Override
    public void main() throws Exception {
        String flagString = getInPut("flag", false);
        // The flag comparison here is case-sensitive, unlike the gateway servlet's, and any other
        // flag writes no output. The string concatenation turns a null column into the text
        // "null".
        if (flagString.equals("selectall")) {
            List<?> allInsets = iTlInstBLL.queryAll();
            List<Map<String, String>> jsonList = new ArrayList<Map<String, String>>();
            for (int i = 0; i < allInsets.size(); i++) {
                Map<String, String> instMap = new HashMap<String, String>();
                Object[] inst = (Object[]) allInsets.get(i);
                instMap.put("numinstid", inst[0] + "");
                instMap.put("vc2name", inst[1] + "");
                jsonList.add(instMap);
            }
            doOutPut(JsonBuilder.genFromList(jsonList));
        }

    }

}
