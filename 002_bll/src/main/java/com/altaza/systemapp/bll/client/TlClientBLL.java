/*
 * Business-layer service for clients that passes queries to the DAL and builds a
 * client-verification XML config. loadClientConfig reads every client row, createClientElement
 * maps each row to a clientVerify element with attributes and ordered text children, and
 * XmlLoadUtil serialises the result.
 */
package com.altaza.systemapp.bll.client;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.bll.business.XmlLoadUtil;
import com.altaza.systemapp.ibll.client.ITlClientBLL;
import com.altaza.systemapp.idal.client.ITlClientDAL;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;

public class TlClientBLL extends BaseBLL implements ITlClientBLL {

	ITlClientDAL iTlClientDAL;

	private DocumentFactory factory = DocumentFactory.getInstance();

	/**
	 * Replaces only this field, and mainDAL keeps its value; a later initalize overwrites this
	 * field with the container bean.
	 */
	public void setiTlClientDAL(ITlClientDAL iTlClientDAL) {
		this.iTlClientDAL = iTlClientDAL;
	}

	@Override
	public void initalize() {
		iTlClientDAL = (ITlClientDAL) ctx.getBean("TlClientDAO");
		this.mainDAL = iTlClientDAL;
	}

	@Override
	public Page queryByArgs(Long start, Long limit, Object[] args) throws Exception {
		return iTlClientDAL.queryByArgs(start, limit, args);
	}

	@Override
	public List<?> queryAll() throws Exception {
		return iTlClientDAL.queryAll();
	}

	@Override
	public List<?> queryLinkProtocol() throws Exception {
		return iTlClientDAL.queryLinkProtocol();
	}

	@Override
	public String loadClientConfig() {
		List<?> clients = null;
		// A query exception is printed and swallowed. clients stays null, so the method writes an
		// empty clientVerifys root instead of passing the error on.
		try {
			clients = iTlClientDAL.queryAllClientInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Document document = factory.createDocument();
		Element root = factory.createElement("clientVerifys");
		if (clients != null) {
			for (Object obj : clients) {
				Map map = (Map) obj;
				Element clientE = createClientElement(map);
				root.add(clientE);
			}
		}
		document.setRootElement(root);

		// Returns null if dom4j fails to write the document.
		return XmlLoadUtil.documentToStr(document);
	}

	private Element createClientElement(Map client) {
		// toExamine is "true" only when the string form of TOEXAMINE is exactly "1". A null value,
		// 0, or a form such as "1.0" each give "false".
		String toexamine = "false";
		if (client.get("TOEXAMINE") == null) {
			toexamine = "false";
		} else {
			toexamine = String.valueOf(client.get("TOEXAMINE"));
			if (toexamine.equals("1")) {
				toexamine = "true";
			} else {
				toexamine = "false";
			}
		}
		Element clientE = factory.createElement("clientVerify");
		clientE.addAttribute("clientId", String.valueOf(client.get("NUMCLIENTID")));
		clientE.addAttribute("clientName", String.valueOf(client.get("VC2CLIENTNAME")));
		// The LinkedHashMap keeps the child elements in this insertion order in the XML. Every
		// value goes through String.valueOf, so a missing column appears as the text "null" rather
		// than as an empty element.
		Map<String, Object> elementContent = new LinkedHashMap<String, Object>();
		elementContent.put("userName", String.valueOf(client.get("VC2USERNAME")));
		elementContent.put("password", String.valueOf(client.get("VC2PASSWORD")));
		elementContent.put("clientIP", String.valueOf(client.get("VC2CLIENTIP")));
		elementContent.put("protocolType", String.valueOf(client.get("PROTOCOLTYPE")));
		elementContent.put("moduleId", String.valueOf(client.get("MODULEID")));
		elementContent.put("clientLevel", String.valueOf(client.get("NUMCLIENTLEVEL")));
		elementContent.put("returnLevel", String.valueOf(client.get("NUMRETURNLEVEL")));
		elementContent.put("maxSend", String.valueOf(client.get("NUMMAXSENDSPEED")));
		elementContent.put("toExamine", toexamine);
		LinkedList<Element> linkedList = XmlLoadUtil.createLinkedTextElement(elementContent);
		for (Element element : linkedList) {
			clientE.add(element);
		}
		return clientE;
	}
}
