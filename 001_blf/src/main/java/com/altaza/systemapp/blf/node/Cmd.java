/*
 * Runs the request's cmd string through the shared network invoker and picks the reply by the
 * result's exact class: null fails, Boolean succeeds, ArrayList becomes a JSON list, String is
 * written raw, and anything else fails.
 */
package com.altaza.systemapp.blf.node;

import com.altaza.common.base.BaseHttpServlet;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.framework.base.IInvoker;
import com.altaza.framework.control.VisitControlException;
import com.altaza.framework.util.GlobleStaticHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行客户端命令
 *
 */
public class Cmd extends BaseHttpServlet {
	private static final long serialVersionUID = 1L;

	@Override
	public void main() throws Exception {
		try {
			String cmdString = this.getInPut("cmd", false);
			
			IInvoker invoker = GlobleStaticHandler.networkUnit.invoker;
			Object obj = invoker.exeCmd(cmdString);
			
			if (null == obj){
				this.doOutPut(JsonBuilder.genFailure("指令未正确执行."));
			}else if (obj.getClass() == Boolean.class){
				this.doOutPut(JsonBuilder.genSuccess());
			}else if (obj.getClass() == ArrayList.class){
				this.doOutPut(JsonBuilder.genFromList((List)obj));
			}else if (obj.getClass() == String.class){
				this.doOutPut((String)obj);
			}else {
				this.doOutPut(JsonBuilder.genFailure("Undefinition return type."));
			}
			
		} catch (VisitControlException e) {
			// Access-control errors surface as plain exceptions carrying the error code and
			// message.
			throw new Exception(e.getErrorCode() + " " + e.getErrorMsg());
		}

	}

	@Override
	public void onDispose() throws Exception {

	}

}
