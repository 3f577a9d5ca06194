/*
 * Accumulates an XML document as text in a StringBuffer, and toString returns everything appended
 * so far. A well-formed document needs appendHead first, field methods in between and appendTail
 * last; nothing checks that order or that startField and endField calls balance.
 */
package cn.brarilin.esac.clb.util;

/**
 * 用来生成XML文档， 携带xsd Schema头。
 * 
 * 
 */
public class XMLBuilder {
	/**
	 * 构建一个XMLBuilder，root为每个节点的root，不需要带"<" ">"。
	 * 
	 * @param root
	 *            xml文档各个节点的root
	 */
	public XMLBuilder(String root) {
		this.root = root;
		xml = new StringBuffer();
	}

	@Override
	public String toString() {
		return xml.toString();
	}

	/**
	 * 开始一个Field
	 * 
	 * @param key
	 *            Field标识
	 */
	public void startField(String key) {
		// Keys are written as given with no escaping, here and in every field method.
		xml.append("<" + key + ">");
	}

	/**
	 * 结束一个Field
	 * 
	 * @param key
	 *            Field标识
	 */
	public void endField(String key) {
		xml.append("</" + key + ">");
	}

	/**
	 * 添加一个字符串Field
	 * @param key
	 * @param value
	 */
	public void appendField(String key, String value) {
		xml.append("<" + key + ">");
		// Only string values pass through XMLCharFilter.filter, which escapes markup characters
		// and drops illegal ones; null becomes an empty element such as <name></name>.
		value = XMLCharFilter.filter(value);
		if (value == null) {
			value = "";
		}

		xml.append(value);
		xml.append("</" + key + ">");
	}
	
	public void appendField(String key, int value) {
		xml.append("<" + key + ">");
		xml.append(value);
		xml.append("</" + key + ">");
	}
	
	public void appendField(String key, long value) {
		xml.append("<" + key + ">");
		xml.append(value);
		xml.append("</" + key + ">");
	}
	
	public void appendField(String key, boolean value) {
		xml.append("<" + key + ">");
		xml.append(value);
		xml.append("</" + key + ">");
	}

	/**
	 * 添加xml文档头的标准XML头
	 */
	public void appendHead() {
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<" + root
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"clb.xsd\">");
	}
	
	/**
	 * 制定xsd schemea的位置。
	 *
	 * @param schema
	 */
	public void appendHead(String schema) {
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// The schema location is inserted unescaped; appendHead() does the same with it fixed to
		// clb.xsd.
		xml.append("<" + root
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"" + schema + "\">");
	}

	/**
	 * 添加Root结束标签
	 */
	public void appendTail() {
		xml.append("</" + root + ">");
	}

	private String root;
	private StringBuffer xml;

}
