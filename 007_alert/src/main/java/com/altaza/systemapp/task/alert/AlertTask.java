/*
 * Runs a list of rule beans by name. init and start each look up every name in the application
 * context as an IBaseTaskBLL and call initalize or start on it. A failure in one rule is logged
 * and the loop moves on, so the other rules still run.
 */
package com.altaza.systemapp.task.alert;

import com.altaza.common.base.IBaseTaskBLL;
import com.altaza.common.common.util.AppContextHelp;
import com.altaza.framework.base.BaseTask;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlertTask extends BaseTask {
	/**
	 * Holds the bean names, set through setRuleList; an empty list makes init and start do
	 * nothing.
	 */
	List<String> _ruleList = new ArrayList<String>();
	public List<String> getRuleList() {
		return _ruleList;
	}
	public void setRuleList(List<String> _ruleList) {
		this._ruleList = _ruleList;
	}
    private static Logger _logger = LoggerFactory.getLogger(AlertTask.class);
	public void init() throws Exception {
		for(int i=0;i<_ruleList.size();i++){
			try {
				IBaseTaskBLL _iBaseTaskBLL=(IBaseTaskBLL) AppContextHelp.getBean(_ruleList.get(i));
				_iBaseTaskBLL.initalize();
			} catch (Exception e) {
				_logger.error("When alertRule "+_ruleList.get(i)+" init error.",e);
			} 
		}
	}
    public void start() throws Exception{
		for(int i=0;i<_ruleList.size();i++){
			try {
				IBaseTaskBLL _iBaseTaskBLL=(IBaseTaskBLL) AppContextHelp.getBean(_ruleList.get(i));
				_iBaseTaskBLL.start();
			} catch (Exception e) {
				e.printStackTrace();
				_logger.error("When alertRule "+_ruleList.get(i)+" start error.",e);
			} 
		}
    }
    public void reLoad(){
    	this.setInit(false);
    }
    @Override
    public Object execCmd(String cmd, String cmdParam) throws Exception {
		// A "reload" command clears the inherited init flag and returns true; any other command is
		// passed to BaseTask.execCmd.
		if(cmd.equals("reload")){
			this.reLoad();
			return true;
		}
    	return super.execCmd(cmd, cmdParam);
    }
}
