/*
 * Gathers KPI views from every configured node and saves each one as a TlAlertKpiLog row. start
 * first runs a viewall command on each node through the shared network invoker and keeps only the
 * results that are non-empty lists. It then saves the elements of those lists inside one session
 * transaction. For each element it reads the key, value, model id and name, either from a
 * ViewObject or from a Map, and stamps the current time.
 */
package com.altaza.systemapp.task.alert;

import com.altaza.base.command.ViewObject;
import com.altaza.common.common.model.NodeConfig;
import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.StringFormat;
import com.altaza.framework.base.BaseTask;
import com.altaza.framework.util.GlobleStaticHandler;
import com.altaza.framework.util.SysConfigHelper;
import com.altaza.systemapp.bll.alert.TlAlertKpiLogBLL;
import com.altaza.systemapp.model.alert.TlAlertKpiLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CollectTask extends BaseTask {

	private static Logger LOGGER = LoggerFactory
			.getLogger(CollectTask.class);

	public void init() throws Exception {
	}

	public void start() throws Exception{
		TlAlertKpiLogBLL tlAlertKpiLogBLL = (TlAlertKpiLogBLL) AppContextHelp
				.getBean("TlAlertKpiLogBLL");
		TlAlertKpiLog tlAlertKpiLog = null;
		
		try {
			List<Object> viewList = new ArrayList<Object>();
			// {0} takes the node id, so node 3 yields "-U3 -Cviewall".
			String cmd = "-U{0} -Cviewall";
			for (NodeConfig nc : SysConfigHelper.getNodeList()) {
				short id = nc.getId();
				String command = StringFormat.format(cmd,
						new Object[] { String.valueOf(id) });
				Object object;
				try {
					object = GlobleStaticHandler.networkUnit.invoker
							.exeCmd(command);
					LOGGER.debug(command + " executed !");
				} catch (Exception ex) {
					LOGGER.error(command + ex.toString(), ex);
					// If a node's command fails, that node is skipped and the remaining nodes are
					// still queried.
					continue;
				}
				if (object instanceof List) {
					if (((List) object).size() > 0) {
						viewList.add(object);
					}
				}
			}

			try {
				tlAlertKpiLogBLL.getiSession().beginTransaction();
				for (Object obj : viewList) {
					// Errors are caught per node list, so a bad element drops the rest of that
					// node's elements, but later nodes are still saved.
					try {
						List nodeViews = (List) obj;
						for (Object o : nodeViews) {
							if(o instanceof ViewObject){
								ViewObject _viewObj = (ViewObject)o;
								tlAlertKpiLog = new TlAlertKpiLog();
								tlAlertKpiLog.setVc2key(String.valueOf(_viewObj.getKey()));
								tlAlertKpiLog.setVc2value(String.valueOf(_viewObj.getValue()==null?"":_viewObj.getValue()));
								// A missing model id becomes 0; a non-numeric one throws
								// NumberFormatException, which the per-node catch handles.
								tlAlertKpiLog.setNumtaskid(Integer.parseInt(String.valueOf(_viewObj.getModelId()==null?"0":_viewObj.getModelId())));
								tlAlertKpiLog.setDatcreatetime(new Date());
								tlAlertKpiLog.setVc2name(String.valueOf(_viewObj.getCname()==null?"":_viewObj.getCname()));
								tlAlertKpiLogBLL.save(tlAlertKpiLog);
							}else{
								// Any element that is not a ViewObject is cast to Map, so other
								// types fail with a ClassCastException that the per-node catch
								// handles.
								Map map = (Map) o;
								if(map.size()>0){
									tlAlertKpiLog = new TlAlertKpiLog();
									tlAlertKpiLog.setVc2key(String.valueOf(map.get("key")));
									tlAlertKpiLog.setVc2value(String.valueOf(map.get("value")==null?"":map.get("value")));
									tlAlertKpiLog.setNumtaskid(Integer.parseInt(String.valueOf(map.get("modelid")==null?"0":map.get("modelid"))));
									tlAlertKpiLog.setDatcreatetime(new Date());
									tlAlertKpiLog.setVc2name(String.valueOf(map.get("cname")==null?"":map.get("cname")));
									tlAlertKpiLogBLL.save(tlAlertKpiLog);
								}else{
									LOGGER.error("KPI's key is null.");
									// An empty map aborts the remaining elements of this node's
									// list.
									throw new Exception("KPI's key is null.");
								}
							}
						}
					} catch (Exception e) {
						LOGGER.error(e.getMessage(),e);
					}
				}
			} catch (Exception e) {
				LOGGER.error(e.getMessage(),e);
			} finally {
				// Because this is in finally, it runs after any error in beginTransaction or in
				// the save loop.
				tlAlertKpiLogBLL.getiSession().endTransaction(true);
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage(),e);
		}
	}
}
