/*
 * Manages network element nodes: it adds a node with its gateway rows, updates and lists nodes,
 * and writes each node's XML configuration file under a configured directory. main picks the
 * action from the "flag" input, and "testdata" returns one node's XML string escaped by
 * dealString4JSON. The servlet keeps the current node and the file path settings in instance
 * fields, which getModel and createSystemConfigFileByNodeId overwrite on each call. A flag that
 * matches no branch produces no output.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.util.ConfigHelper;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlSystemconfigNodeBLL;
import com.altaza.systemapp.model.business.TlSystemconfigNode;
import com.altaza.systemapp.model.business.TlSystemconfigNode2gw;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 说明： 节点管理
 */

public class TlSystemconfigNodeSev extends BaseHttpServletByLogin {

	protected static Log _logger = LogFactory
			.getLog(TlSystemconfigNodeSev.class);

	/**
	 * The BLL is fetched by bean name when the servlet instance is created.
	 */
	ITlSystemconfigNodeBLL iTlSystemconfigNodeBLL = (ITlSystemconfigNodeBLL) ctx
			.getBean("TlSystemConfigNodeBLL");

	/**
	 * The node of the request being handled: getModel makes it anew before each save.
	 */
	TlSystemconfigNode tlsystemconfignode = new TlSystemconfigNode();

	private static final String SELECTELEMENT = "selectelement";
	private static final String ADDELEMENT = "addelement";
	private static final String UPDATEELEMENT = "updateelement";
	private static final String EXECUTEFILE = "executefile";
	
	private  String dynamicsPath;
	private  String configFileName;

	@Override
	public void main() throws Exception {
		String flagString = getInPut("flag", false);
		// 添加网元节点信息
		if (flagString.equals(ADDELEMENT)) {
			addConfigNode();
		} else if (flagString.equals(UPDATEELEMENT)) {
			updateConfigNode();
		} else if (flagString.equals(SELECTELEMENT)) {
			queryConfigNodeList();
		} else if (flagString.equals(EXECUTEFILE)) {
			executeSystemConfigFile();
		}else if (flagString.equals("testdata")){
			// The industry argument is an empty string here, unlike executefile, which passes the
			// "numindustry" input.
			doOutPut(JsonBuilder.genSuccess(dealString4JSON(iTlSystemconfigNodeBLL.getSystemConfigXmlStr(getInPut("numnodeid", false),""))));
		}

	}



	/* 
	 * 生成网元配置文件
	 */
	private void executeSystemConfigFile() throws Exception {
		
		try{
			// "nodes" is a comma-separated list of node ids, and each id produces one file.
			String nodes = getInPut("nodes",false);
			String industry =getInPut("numindustry",true);
			String[] arrNodes = nodes.split(",");
			for(String strnode:arrNodes){
				// Each node's file is written as soon as it is generated. A failure partway leaves
				// earlier files written, and the client gets the failure.
				String nodexmlstr =iTlSystemconfigNodeBLL.getSystemConfigXmlStr(strnode,industry);
				createSystemConfigFileByNodeId(strnode, nodexmlstr);
			}
			doOutPut(JsonBuilder.genSuccess());

		}catch(Exception ex){
			_logger.error("生成网元配置文件失败", ex);
			doOutPut(JsonBuilder.genFailure(ex.toString()));
			
		}

	}
	
	private void createSystemConfigFileByNodeId(String strnodeid,String nodexmlstr) throws Exception{
		
		// A null or empty XML string writes no file and creates no directory.
		if(nodexmlstr != null &&  !nodexmlstr.isEmpty()){
			// Both settings are read from ConfigHelper on every call and stored in the instance
			// fields.
			dynamicsPath =ConfigHelper.getValueByArgs("501", "networkElement", "dynamicsPath");
			configFileName = ConfigHelper.getValueByArgs("501", "networkElement", "configFileName");
			String filepath = dynamicsPath+'/'+strnodeid+'/';
			// Canonical paths resolve "..", so a node id such as "../x" under base /data/cfg gives
			// /data/x. That path fails the check below and throws before any directory is made.
			File baseDir = new File(dynamicsPath + '/').getCanonicalFile();
			File f = new File(filepath).getCanonicalFile();
			if (!isWithinDirectory(baseDir, f)) {
				throw new IllegalArgumentException("Invalid node id: " + strnodeid);
			}
			f.mkdirs();
	        // The file is written as UTF-8, replacing any earlier file of the same name, and
	        // try-with-resources closes the writer even when write fails.
	        try (Writer out =new BufferedWriter(new OutputStreamWriter( new FileOutputStream(filepath+configFileName),"UTF-8"))) {
	        	out.write(nodexmlstr);
	        }
		}
		
	}

	/**
	 * Walks up the parent chain of target and returns true as soon as one entry equals baseDir; a
	 * target equal to baseDir also counts.
	 */
	private static boolean isWithinDirectory(File baseDir, File target) {
		for (File current = target; current != null; current = current.getParentFile()) {
			if (current.equals(baseDir)) {
				return true;
			}
		}
		return false;
	}

	private void addConfigNode() throws Exception {

		// The node id must be new: judgeNodeIdExist parses "numnodeid" and looks it up before
		// anything is saved.
		if (judgeNodeIdExist()) {
			doOutPut(JsonBuilder.genFailure("对不起，您添加网元编号的已经存在了！"));
		} else {
			getModel();
			iTlSystemconfigNodeBLL.save(tlsystemconfignode);
			// For each gateway type, the input of the same name gives how many gateway rows to
			// create, with ids counting up from "numstart". With numstart 100, cmpp20=2 and
			// sgip=1, the rows get ids 100, 101 and 102, following the list order.
			List<String> listgw = getGatewayList();
			int startNumber = Integer.parseInt(getInPut("numstart", false));
			for (String gwtype : listgw) {
				String gwValue = getInPut(gwtype, true);
				// An absent or empty count skips that type.
				if (gwValue != null && !gwValue.isEmpty()) {
					for (int i = 1; i <= Integer.parseInt(gwValue); i++) {
						TlSystemconfigNode2gw scgw = new TlSystemconfigNode2gw();
						scgw.setVc2gwtype(gwtype);
						scgw.setNumgwid(startNumber++);
						scgw.setNumnodeid(tlsystemconfignode.getNumnodeid());
						iTlSystemconfigNodeBLL.save(scgw);
					}
				}
			}
			doOutPut(JsonBuilder.genSuccess());
			String disc = "新增加网元ID：" + tlsystemconfignode.getNumnodeid()
					+ " 名称：" + tlsystemconfignode.getVc2nodename();
			// The log entry is written after the success reply.
			loggerSave("22", true, disc);
		}

	}

	private boolean judgeNodeIdExist() throws Exception {
		String nodeid = getInPut("numnodeid");
		if (null == iTlSystemconfigNodeBLL.queryByID(
				TlSystemconfigNode.class, Integer.parseInt(nodeid))) {
			return false;
		} else {
			return true;
		}
	}

	private void updateConfigNode() throws Exception {
		TlSystemconfigNode scnode = (TlSystemconfigNode) iTlSystemconfigNodeBLL.queryByID(TlSystemconfigNode.class,
				getInPutInt("numnodeid", false));

		// Only these six fields change; socket port, main flag, node type and industry keep their
		// stored values.
		scnode.setVc2nodename(getInPut("vc2nodename", false));
		scnode.setNumtomcatport(getInPutInt("numtomcatport", false));
		scnode.setNumdistriport(getInPutInt("numdistriport", false));
		scnode.setVc2nodeip(getInPut("vc2nodeip", false));
		scnode.setNumstatus(getInPutInt("numstatus", false));
		scnode.setVc2projname(getInPut("vc2projname", false));
		
		iTlSystemconfigNodeBLL.update(scnode);
		loggerUpdate("22", true, scnode.getNumnodeid() + "网元修改配置");
		doOutPut(JsonBuilder.genSuccess(1));

	}

	private void queryConfigNodeList() throws Exception {
		// Argument positions: node id, then industry.
		Object[] param = new String[2];
		param[0] = getInPut("numnodeid", false);
		param[1] = getInPut("numindustry", true);
		Long start = new Long(getInPutInt("start", false));
		Long limit = new Long(getInPutInt("limit", false));
		doOutPut(JsonBuilder.genFromPage(iTlSystemconfigNodeBLL
				.queryConfigNodeListByArgs(start, limit, param)));
	}

	private void getModel() throws NumberFormatException, Exception {
		tlsystemconfignode = new TlSystemconfigNode();
		tlsystemconfignode.setNumnodeid(getInPutInt("numnodeid", false));
		tlsystemconfignode.setVc2nodename(getInPut("vc2nodename", false));
		// The socket port is optional and is set only when the input is non-empty.
		if (!getInPut("numsocketport", true).isEmpty()) {
			tlsystemconfignode.setNumsocketport(Integer.parseInt(getInPut(
					"numsocketport", true)));
		}
		tlsystemconfignode.setNumtomcatport(getInPutInt("numtomcatport", false));
		tlsystemconfignode.setNumdistriport(getInPutInt("numdistriport", false));
		tlsystemconfignode.setVc2nodeip(getInPut("vc2nodeip", false));
		tlsystemconfignode.setNumismain(getInPutInt("numismain", false));
		tlsystemconfignode.setNumstatus(getInPutInt("numstatus", false));
		tlsystemconfignode.setNumnodetype(getInPutInt("numnodetype", false));
		tlsystemconfignode.setNumindustry(getInPutInt("numindustry", false));
		tlsystemconfignode.setVc2projname(getInPut("vc2projname", false));
	}
	
	/**
	 * The order of this list decides which gateway ids each type receives in addConfigNode.
	 */
	private List<String> getGatewayList(){
		List<String> list = new ArrayList<String>();
		list.add("cbip10sms");
		list.add("cbip10mms");
		list.add("cbip20sms");
		list.add("cbip20mms");
		list.add("cmpp20");
		list.add("cmpp30");
		list.add("sgip");
		list.add("smgp");
		list.add("csa");
		list.add("mm7");
		list.add("smgpmms");
		return list;
	}
	
	// 转义单引号和反斜杠，并去掉回车换行
	public  static  String  dealString4JSON( String  ors) { 
		// Puts a backslash before each quote or backslash, stepping two places so the inserted
		// character is not seen again, then removes carriage returns and line feeds. For example,
		// a'b becomes a\'b, and null becomes an empty string.
		ors =  ors  ==   null ?  ""  : ors;  
        StringBuffer buffer =  new  StringBuffer(ors); 
        int  i =  0;      
        while  (i < buffer.length()) {  
            if  (buffer.charAt(i) ==  '\''  || buffer.charAt(i) ==  '\\' ) {  
                buffer.insert(i,  '\\' );  
                i +=  2 ;  
            }   else   
                i ++ ;  
        }   
        return  buffer.toString().replaceAll( "\r", "" ).replaceAll( "\n", "" );  
    } 
	
}
