/*
 * Static dom4j helpers. documentToStr serialises a document to indented text, and
 * createLinkedTextElement turns a name-to-value map into text-only elements through
 * createTextElement, in the map's iteration order.
 */
package com.altaza.systemapp.bll.business;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class XmlLoadUtil {

	/**
	 * 将document以String类型输出
	 * 
	 * @param document
	 *            要输出的文档
	 * @return 输出的String，以4个空格的缩进，使用行分隔符换行；写出失败时返回null
	 */
	public static String documentToStr(Document document) {
		StringWriter out = new StringWriter();
		// 创建多行输出方式
		OutputFormat format = OutputFormat.createPrettyPrint();
		// 设置输出的编码
		format.setEncoding("GBK");
		// 创建输出换行方式
		format.setLineSeparator(System.getProperty("line.separator"));
		// 创建缩进
		format.setIndentSize(4);
		// 创建xml输出工具
		XMLWriter writer = new XMLWriter(out, format);
		try {
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return out.toString();
	}

	/**
	 * 创建LinkedList<Element>集合
	 * 
	 * @param elementContent
	 *            Map集合，元素格式为：{elementName：textValue}
	 * @return LinkedList<Element>集合
	 */
	public static LinkedList<Element> createLinkedTextElement(Map<String, Object> elementContent) {
		LinkedList<Element> result = new LinkedList<Element>();
		// Element order follows the map's key iteration, so a LinkedHashMap keeps insertion order
		// and a HashMap gives no fixed order.
		for (String elementName : elementContent.keySet()) {
			Element element = createTextElement(elementName, elementContent.get(elementName));
			result.add(element);
		}
		return result;
	}

	/**
	 * 创建Element
	 * 
	 * @param elementName
	 *            元素名称
	 * @param textValue
	 *            元素文本值
	 * @return 返回创建结果
	 */
	public static Element createTextElement(String elementName, Object textValue) {
		DocumentFactory factory = DocumentFactory.getInstance();
		Element element = factory.createElement(elementName);

		// A null value leaves the element without text instead of writing "null".
		if (textValue != null) {
			element.setText(textValue.toString());
		}

		return element;
	}
}
