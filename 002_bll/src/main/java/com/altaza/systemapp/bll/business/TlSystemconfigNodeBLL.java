/*
 * Renders a system-config XML document that lists the used nodes of one industry.
 * getSystemConfigXmlStr reads the template location from ConfigHelper, asks the DAL for the
 * industry's nodes, and fills a FreeMarker template once per node with the model from
 * getFreeMarkerData. The fragments are joined between a UTF-8 declaration and a nodes element.
 * templatePath and systemTemplate are instance state that initConfigInfo rewrites on each build,
 * so they must be set before any fragment renders. Errors are logged and become empty strings,
 * both for the whole document and for a single node.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.systemapp.ibll.business.ITlSystemconfigNodeBLL;
import com.altaza.systemapp.idal.business.ITlSystemconfigNodeDAL;
import com.altaza.systemapp.model.business.TlSystemconfigNode;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlSystemconfigNodeBLL extends BaseBLL implements ITlSystemconfigNodeBLL {
	static final Logger logger = LoggerFactory.getLogger(TlSystemconfigNodeBLL.class);
	ITlSystemconfigNodeDAL iTlSystemconfigNodeDAL;

	private static final String DEFAULT_ENCODING = "UTF-8";
	private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
	private static final String NODES_START = "<nodes>";
	private static final String NODES_END = "</nodes>";
	private String templatePath = "";
	private String systemTemplate = "";

	@Override
	public void initalize() {
		iTlSystemconfigNodeDAL = (ITlSystemconfigNodeDAL) ctx.getBean("TlSystemconfigNodeDAO");
		this.mainDAL = iTlSystemconfigNodeDAL;
	}

	@Override
	public Page queryConfigNodeListByArgs(Long start, Long limit, Object... args) throws Exception {
		return iTlSystemconfigNodeDAL.queryConfigNodeListByArgs(start, limit, args);
	}

	/**
	 * 获取SystemConfigXmlStr
	 */
	@Override
	public String getSystemConfigXmlStr(String numnodeId, String numindustry) throws Exception {
		// Any exception here, such as a non-numeric numnodeId or a null numindustry, discards the
		// partial buffer and returns "" after logging.
		try {
			initConfigInfo();
			StringBuffer sbr = new StringBuffer();
			sbr.append(HEAD);
			sbr.append(NODES_START);
			// An empty industry means the requesting node's own industry is used: node numnodeId
			// is loaded, and its numindustry becomes the filter.
			if (numindustry.isEmpty()) {
				TlSystemconfigNode scnode = (TlSystemconfigNode) iTlSystemconfigNodeDAL.queryByID(TlSystemconfigNode.class,
						Integer.parseInt(numnodeId));
				numindustry = scnode.getNumindustry().toString();
			}
			List list = iTlSystemconfigNodeDAL.queryAllUsedNodeByIndustry(numindustry);

			for (int i = 0; i < list.size(); i++) {
				Map map = (Map) list.get(i);
				Object _nodeid = map.get("NUMNODEID");
				// This compares references, not content, so an empty-string id is not reliably
				// skipped; blank ids fail later in parseInt inside getNodeXmlInfoByNodeId, which
				// logs and contributes "".
				if (_nodeid != null && _nodeid.toString() != "") {
					// numnodeId is passed on unchanged so that each fragment can mark whether it
					// describes the requesting node (isLocal).
					sbr.append(getNodeXmlInfoByNodeId(numnodeId, _nodeid.toString()));
				}
			}
			sbr.append(NODES_END);

			return sbr.toString();
		} catch (Exception ex) {
			logger.error("创建SystemConfig配置出错：" + ex.getMessage());
			return "";
		}
	}

	@Override
	public List queryAllUsedNodeByIndustry(String numindustry) throws Exception {
		return iTlSystemconfigNodeDAL.queryAllUsedNodeByIndustry(numindustry);
	}

	/**
	 * 初始化模板配置信息
	 */
	private void initConfigInfo() {
		// Re-read on every build under "501"/"networkElement". The template loader uses the path
		// relative to this class on the classpath.
		templatePath = ConfigHelper.getValueByArgs("501", "networkElement", "templatePath");
		systemTemplate = ConfigHelper.getValueByArgs("501", "networkElement", "templateFileName");
	}

	/**
	 * 根据nodeid 返回一个节点xml信息
	 */
	private String getNodeXmlInfoByNodeId(String numnodeId, String numcurrnodeid) throws Exception {
		try {
			Writer vmWriter = new StringWriter();
			// freemarker 读模板的设置
			Configuration cfg = new Configuration();
			cfg.setEncoding(Locale.getDefault(), DEFAULT_ENCODING);
			cfg.setClassForTemplateLoading(this.getClass(), templatePath);//模板文件放在的实际目录路径
			Template temp = cfg.getTemplate(systemTemplate);
			temp.setEncoding(DEFAULT_ENCODING);
			temp.process(getFreeMarkerData(numnodeId, numcurrnodeid), vmWriter);
			return vmWriter.toString();
		} catch (Exception ex) {
			logger.error("生成SystemCofig配置文件时，" + numcurrnodeid + "网元出错" + ex.getMessage());
			return "";
		}
	}

	/**
	 * 获取模板中填充的数据的内容
	 */
	@Override
	public Map<String, Object> getFreeMarkerData(String numnodeId, String numcurrnodeid) throws Exception {
		// Builds the FreeMarker model for node numcurrnodeid; numnodeId only decides isLocal.
		// Every value is a string except gatewayList, which is the DAL's list of row maps.
		Map<String, Object> root = new HashMap<String, Object>();
		TlSystemconfigNode scnode = (TlSystemconfigNode) iTlSystemconfigNodeDAL.queryByID(TlSystemconfigNode.class,
				Integer.parseInt(numcurrnodeid));

		root.put("numnodeId", numcurrnodeid);
		// Pads the id to two digits, so node 7 becomes "07"; through leftPad, an id of three or
		// more digits becomes "".
		root.put("nodeId", leftPad(Integer.parseInt(numcurrnodeid), 2, '0'));
		root.put("nodeName", scnode.getVc2nodename());
		root.put("IP", scnode.getVc2nodeip());
		root.put("distriPort", scnode.getNumdistriport().toString());
		// Any flag value other than 0 counts as main.
		root.put("isMain", scnode.getNumismain().intValue() == 0 ? "false" : "true");
		root.put("tomcatPort", scnode.getNumtomcatport().toString());
		root.put("isLocal", numnodeId.equals(numcurrnodeid) ? "true" : "false");
		root.put("projectName", scnode.getVc2projname() == null || scnode.getVc2projname().isEmpty() ? "" : scnode.getVc2projname());

		List<?> gwList = iTlSystemconfigNodeDAL.queryGatewayByNodeId(numcurrnodeid);

		// 网关ID统一左补0为两位
		for (int i = 0; i < gwList.size(); i++) {
			Map map = (Map) gwList.get(i);
			if (map.get("NUMGWID") != null) {
				map.put("NUMGWID", leftPad(Integer.parseInt(map.get("NUMGWID").toString()), 2, '0'));
			}
		}

		root.put("gatewayList", gwList);

		return root;
	}

	/**
	 * 左补齐length长度，在左边补特定字符，原数值长度超过length时返回空串
	 * 
	 * @param old
	 *            需要补齐的原数值
	 * @param length
	 *            补齐后长度
	 * @param pad
	 *            补齐字符
	 * @return 补齐后的字符串
	 */
	public static String leftPad(int old, int length, char pad) {
		// Builds a run of length pad characters and keeps only as many as the number is short of
		// length. For old 5 and length 2, "00" is cut to "0" and joined with "5", giving "05".
		String s = "";
		String temp = Integer.toString(old);
		if (temp.length() <= length) {
			for (int i = 0; i < length; i++) {
				s += pad;
			}
			s = s.substring(0, length - temp.length()) + temp;
			return s;
		} else {
			return s;
		}
	}
}
