/*
 * Serves an alert-monitoring endpoint that dispatches on the "flag" request parameter either to
 * read alert logs by type, to list alert settings, or to save alert settings. Each save flag runs
 * the same routine, which writes every recognised parameter present in the request both as an
 * option row under id 7001 and into ConfigHelper under task "802". After all those writes it runs
 * one invoker command, so the command runs only once the new settings are already stored. List
 * results go back through JsonBuilder and doOutPut.
 */
package com.altaza.systemapp.blf.alert;

import com.altaza.common.common.util.ConfigHelper;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.framework.base.IInvoker;
import com.altaza.framework.util.GlobleStaticHandler;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.alert.ITlAlertBLL;
import com.altaza.systemapp.ibll.deployment.ITlTaskOptItemBLL;
import com.altaza.systemapp.model.deployment.TlTaskOptItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler whose main() runs once per request; an unrecognised flag matches no branch and
 * main() writes no output.
 */
public class TlAlertLogSev extends BaseHttpServletByLogin {
	private static final long serialVersionUID = 3443617968009302802L;
	protected static Logger _logger = LoggerFactory.getLogger(TlAlertLogSev.class);
    /**
     * Both BLL beans are looked up in the inherited ctx when the servlet instance is built, so
     * every request on this instance shares them.
     */
    private ITlAlertBLL alertBll = (ITlAlertBLL)ctx.getBean("TlAlertBLL");
    private ITlTaskOptItemBLL taskOptItemBll = (ITlTaskOptItemBLL)ctx.getBean("TlTaskOptItemBLL");

    /**
     * Flag values for the four read-only alert-log queries handled in main().
     */
    private final String SELECT_GATEWAY_MONITOR_INFO = "selectgatewaymonitorinfo";
    private final String SELECT_RESPONSE_FAIL_MONITOR_INFO = "selectresponsefailmonitorinfo";
    private final String SELECT_REPORT_FAIL_MONITOR_INFO = "selectreportfailmonitorinfo";
    private final String SELECT_DELAY_MONITOR_INFO = "selectdelaymonitorinfo";

    /**
     * Alert type codes passed to getAlertLogByType, matched one-to-one with the four SELECT_ flags
     * above, e.g. "selectdelaymonitorinfo" queries type 4.
     */
    private final int CONNECT_STATUS_ALERT = 1;
    private final int RESPONSE_ALERT = 2;
    private final int REPORT_ALERT = 3;
    private final int DELAY_ALERT = 4;
    /**
     * First argument to every ConfigHelper.setValueByArgs call in updateTaskOptItemPar.
     */
    private final String SYSTEM_TASK_ID = "802";
    /**
     * Each flag goes to exactly one branch. The four select flags return the alert log of one
     * type, the six update flags all share one save path, and "selectalertsetall" returns every
     * alert option row.
     */
    @Override
    public void main() throws Exception {
        //获取请求参数
        String flagString = getInPut("flag");
        // The comparison is called on flagString, so the request's flag value is the receiver of
        // equals.
        if( flagString.equals(SELECT_GATEWAY_MONITOR_INFO)) {
            doOutPut(JsonBuilder.genFromList(alertBll.getAlertLogByType(CONNECT_STATUS_ALERT)));
        } else if (flagString.equals(SELECT_RESPONSE_FAIL_MONITOR_INFO)) {
            //response alert type=2
            doOutPut(JsonBuilder.genFromList(alertBll.getAlertLogByType(RESPONSE_ALERT)));
        } else if (flagString.equals(SELECT_REPORT_FAIL_MONITOR_INFO)) {
            //report alert type=3
            doOutPut(JsonBuilder.genFromList(alertBll.getAlertLogByType(REPORT_ALERT)));
        } else if (flagString.equals(SELECT_DELAY_MONITOR_INFO)) {
            //delay alert type=4
            doOutPut(JsonBuilder.genFromList(alertBll.getAlertLogByType(DELAY_ALERT)));
        }
        else if(flagString.equals("updategwalert")||flagString.equals("updatereportalert")
        		||flagString.equals("updateresponsealert")||flagString.equals("updatedelayalert")
        		||flagString.equals("updatealertmailset")||flagString.equals("updatealertmobileset")){
        	// All six update flags do the same thing: updateTaskOptItemPar scans the whole
        	// request, not just the fields belonging to the flag, and the success message is
        	// written only if it returns without throwing.
        	updateTaskOptItemPar();
        	doOutPut(JsonBuilder.genSuccess("操作成功"));
        }
        else if(flagString.equals("selectalertsetall")){
        	// Reads back the option rows that insertTaskOptItem stores, serialised as a JSON list.
        	String reValue=JsonBuilder.genFromList(taskOptItemBll.selectAlertAll());
        	doOutPut(reValue);
        }
    }

    /**
     * Each block saves a parameter only when it is present in the request, so a partial form
     * leaves other settings untouched. A present parameter is stored twice: as an option row
     * through insertTaskOptItem, and in ConfigHelper under task "802". The section is null for the
     * "8001_" keys and the rule name (for example "ReportRule") for the rest. The blocks run in
     * order, then the invoker command runs last.
     */
    private void updateTaskOptItemPar() throws NumberFormatException, Exception {
        Object obj;

        // Top-level settings use a null section, and the key is the parameter name without its
        // "8001_" prefix.
        if(null!=(obj =_request.getParameter("8001_password"))){
            insertTaskOptItem("8001_password", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "password",obj.toString());
        }
        if(null!=(obj =_request.getParameter("8001_receiverlist"))){
            insertTaskOptItem("8001_receiverlist", obj);
            // Line breaks in the option row are kept as typed, but the config copy joins entries
            // with commas. "\r\n" is replaced first so that "a\r\nb" becomes "a,b"; replacing "\n"
            // and "\r" separately first would give "a,,b".
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "receiverlist",obj.toString().replace("\r\n", ",").replace("\n",",").replace("\r",","));
        }
        if(null!=(obj =_request.getParameter("8001_sender"))){
            insertTaskOptItem("8001_sender", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "sender",obj.toString());
        }
        if(null!=(obj =_request.getParameter("8001_server"))){
            insertTaskOptItem("8001_server", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "server",obj.toString());
        }
        if(null!=(obj =_request.getParameter("8001_subject"))){
            insertTaskOptItem("8001_subject", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "subject",obj.toString());
        }
        if(null!=(obj =_request.getParameter("8001_user"))){
            insertTaskOptItem("8001_user", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "user",obj.toString());
        }
        if(null!=(obj =_request.getParameter("8001_defaultproduct"))){
            insertTaskOptItem("8001_defaultproduct", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "defaultproduct",obj.toString());
        }
        if(null!=(obj =_request.getParameter("8001_mobilelist"))){
            insertTaskOptItem("8001_mobilelist", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, null, "mobilelist",obj.toString().replace("\r\n", ",").replace("\n",",").replace("\r",","));
        }

        // Rule settings follow the pattern "<Rule>_<key>", stored under section "<Rule>" and key
        // "<key>".
        if(null!=(obj =_request.getParameter("GatewayStateRule_duration"))){
            insertTaskOptItem("GatewayStateRule_duration", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "GatewayStateRule", "duration",obj.toString());
        }
        if(null!=(obj =_request.getParameter("GatewayStateRule_interval"))){
            insertTaskOptItem("GatewayStateRule_interval", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "GatewayStateRule", "interval",obj.toString());
        }
        if(null!=(obj =_request.getParameter("GatewayStateRule_message"))){
            insertTaskOptItem("GatewayStateRule_message", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "GatewayStateRule", "message",obj.toString());
        }
        if(null!=(obj =_request.getParameter("GatewayStateRule_times"))){
            insertTaskOptItem("GatewayStateRule_times", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "GatewayStateRule", "times",obj.toString());
        }
        // This parameter and "ext-comp-1097" are written only to the option rows, with no matching
        // ConfigHelper value.
        if(null!=(obj =_request.getParameter("ext-comp-1057"))){
            insertTaskOptItem("ext-comp-1057", obj);
        }

        if(null!=(obj =_request.getParameter("ReportRule_duration"))){
            insertTaskOptItem("ReportRule_duration", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "duration",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ReportRule_failurerate"))){
            insertTaskOptItem("ReportRule_failurerate", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "failurerate",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ReportRule_interval"))){
            insertTaskOptItem("ReportRule_interval", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "interval",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ReportRule_message"))){
            insertTaskOptItem("ReportRule_message", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "message",obj.toString());
        }
        if(null!=(obj =_request.getParameter("GatewayStateRule_mode"))){
            // getParameter only shows that the field exists. getParameterValues collects every
            // submitted value so that a multi-select keeps all of them.
            String[] modes= _request.getParameterValues("GatewayStateRule_mode");
            String modeIds = "";
            for(String mode :modes){
                modeIds+=mode+",";
            }
            // The loop leaves a trailing comma, which is cut at lastIndexOf(","). For example
            // ["1","3"] becomes "1,3," and then "1,3", and a single empty value becomes "," and
            // then "". The option row and the config both get this joined string, not obj.
            if(!modeIds.equals("")){
                modeIds = modeIds.substring(0, modeIds.lastIndexOf(","));
            }
            insertTaskOptItem("GatewayStateRule_mode", modeIds);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "GatewayStateRule", "mode",modeIds);
        }
        if(null!=(obj =_request.getParameter("ReportRule_mode"))){
            String[] modes= _request.getParameterValues("ReportRule_mode");
            String modeIds = "";
            for(String mode :modes){
                modeIds+=mode+",";
            }
            if(!modeIds.equals("")){
                modeIds = modeIds.substring(0, modeIds.lastIndexOf(","));
            }
            insertTaskOptItem("ReportRule_mode", modeIds);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "mode",modeIds);
        }
        if(null!=(obj =_request.getParameter("SendTimelagRule_mode"))){
            String[] modes= _request.getParameterValues("SendTimelagRule_mode");
            String modeIds = "";
            for(String mode :modes){
                modeIds+=mode+",";
            }
            if(!modeIds.equals("")){
                modeIds = modeIds.substring(0, modeIds.lastIndexOf(","));
            }
            insertTaskOptItem("SendTimelagRule_mode", modeIds);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "SendTimelagRule", "mode",modeIds);
        }
        if(null!=(obj =_request.getParameter("ResponseRule_mode"))){
            String[] modes= _request.getParameterValues("ResponseRule_mode");
            String modeIds = "";
            for(String mode :modes){
                modeIds+=mode+",";
            }
            if(!modeIds.equals("")){
                modeIds = modeIds.substring(0, modeIds.lastIndexOf(","));
            }
            insertTaskOptItem("ResponseRule_mode", modeIds);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "mode",modeIds);
        }
        if(null!=(obj =_request.getParameter("ReportRule_sendvolume"))){
            insertTaskOptItem("ReportRule_sendvolume", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "sendvolume",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ReportRule_times"))){
            insertTaskOptItem("ReportRule_times", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ReportRule", "times",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ResponseRule_duration"))){
            insertTaskOptItem("ResponseRule_duration", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "duration",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ResponseRule_failurerate"))){
            insertTaskOptItem("ResponseRule_failurerate", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "failurerate",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ResponseRule_interval"))){
            insertTaskOptItem("ResponseRule_interval", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "interval",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ResponseRule_message"))){
            insertTaskOptItem("ResponseRule_message", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "message",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ResponseRule_sendvolume"))){
            insertTaskOptItem("ResponseRule_sendvolume", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "sendvolume",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ResponseRule_times"))){
            insertTaskOptItem("ResponseRule_times", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "ResponseRule", "times",obj.toString());
        }
        if(null!=(obj =_request.getParameter("SendTimelagRule_duration"))){
            insertTaskOptItem("SendTimelagRule_duration", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "SendTimelagRule", "duration",obj.toString());
        }
        if(null!=(obj =_request.getParameter("SendTimelagRule_interval"))){
            insertTaskOptItem("SendTimelagRule_interval", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "SendTimelagRule", "interval",obj.toString());
        }
        if(null!=(obj =_request.getParameter("SendTimelagRule_message"))){
            insertTaskOptItem("SendTimelagRule_message", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "SendTimelagRule", "message",obj.toString());
        }
        if(null!=(obj =_request.getParameter("SendTimelagRule_timelagduration"))){
            insertTaskOptItem("SendTimelagRule_timelagduration", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "SendTimelagRule", "timelagduration",obj.toString());
        }
        if(null!=(obj =_request.getParameter("SendTimelagRule_times"))){
            insertTaskOptItem("SendTimelagRule_times", obj);
            ConfigHelper.setValueByArgs(SYSTEM_TASK_ID, "SendTimelagRule", "times",obj.toString());
        }
        if(null!=(obj =_request.getParameter("ext-comp-1097"))){
            insertTaskOptItem("ext-comp-1097", obj);
        }

        // send the configured alert command, falling back to the default reload command
        IInvoker _invoker = GlobleStaticHandler.networkUnit.invoker;
        // The command comes from config task "501", section "alertCmdConfig"; a null or empty
        // value falls back to the built-in command string. It is read after all the writes above.
        String strCmd =ConfigHelper.getValueByArgs("501", "alertCmdConfig", "alertCmd");
        if (null == strCmd || "".equals(strCmd)) {
            strCmd = "-U22 -F802 -Creload";
        }
        // Any failure from exeCmd reaches the caller as a new Exception with a fixed message, so
        // main() writes no success output. Option rows and config values already written in this
        // call are not undone here.
        try {
            _invoker.exeCmd(strCmd);
        } catch (Exception ex) {
            throw new Exception("执行命令时出错");
        }
    }
    /**
     * Stores one key/value pair under option id 7001. deleteOptItem is called with the same id and
     * key before save, so a repeated update writes a fresh row for the key. The value is stored as
     * String.valueOf(obj), and every caller in this class passes a non-null obj.
     */
    private void insertTaskOptItem(String key , Object obj) throws Exception{
        taskOptItemBll.deleteOptItem(7001, key);
        TlTaskOptItem taskOptItem = new TlTaskOptItem();
        taskOptItem.setNumoptid(7001);
        taskOptItem.setVc2key(key);
        taskOptItem.setVc2value(String.valueOf(obj));
        taskOptItemBll.save(taskOptItem);
    }
}
