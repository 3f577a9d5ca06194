/*
 * Cleans text for XML content: filter drops characters XML does not allow and replaces & < > ' and
 * " with entity references, while filterNoEntity only drops. Both return null for null input and
 * work one char at a time.
 */
package cn.brarilin.esac.clb.util;

import java.util.HashMap;

/**
 * 去除XML文档中非法字符。
 * 
 * 
 */
public class XMLCharFilter {

	/**
	 * 字符串过滤，实体字符专替换成xml正确字符，非法字符被去掉。
	 * 
	 * @param in
	 * @return
	 */
	public static String filter(String in) {
		if (in == null) {
			return null;
		}

		char[] data = in.toCharArray();
		StringBuffer result = new StringBuffer();

		// For "a<b" followed by U+0001 the result is "a&lt;b": the control character is dropped
		// and '<' becomes an entity.
		for (int i = 0; i < data.length; i++) {
			if (isXMLChar(data[i])) {
				if (isEntityChar(data[i])) {
					result.append(getEntityString(data[i]));
				} else {
					result.append(data[i]);
				}
			}
		}

		return result.toString();
	}

	/**
	 * 字符串过滤，非法字符被去掉。
	 * 
	 * @param in
	 * @return
	 */
	public static String filterNoEntity(String in) {
		if (in == null) {
			return null;
		}

		char[] data = in.toCharArray();
		StringBuffer result = new StringBuffer();

		for (int i = 0; i < data.length; i++) {
			if (isXMLChar(data[i])) {
				result.append(data[i]);
			}
		}

		return result.toString();
	}

	/**
	 * 字符转换成实体字符
	 * 
	 * @param c
	 * @return
	 */
	private static String getEntityString(char c) {
		return entityLetter.get(String.valueOf(c));
	}

	/**
	 * 判断是否需要替换
	 * 
	 * @param c
	 * @return
	 */
	private static boolean isEntityChar(char c) {
		return entityLetter.keySet().contains(String.valueOf(c));
	}

	/**
	 * 判断是一个XML中字符。
	 * 
	 * @param c
	 * @return
	 */
	private static boolean isXMLChar(char c) {
		// Accepted chars are tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD; the surrogate range
		// 0xD800 to 0xDFFF and 0xFFFE to 0xFFFF are rejected, so both halves of a surrogate pair
		// are dropped.
		if (c <= 0xD7FF) {
			if (c >= 0x20) {
				return true;
			} else if (c == 0xA || c == 0xD || c == 0x9) {
				return true;
			} else {
				return false;
			}
		}

		if (c < 0xE000) {
			return false;
		}

		if (c <= 0xFFFD) {
			return true;
		}

		if (c < 0x10000) {
			return false;
		}

		if (c <= 0x10FFFF) {
			return true;
		}

		return false;
	}

	/**
	 * Keys are one-character strings, so lookups wrap the char with String.valueOf.
	 */
	private static final HashMap<String, String> entityLetter = new HashMap<String, String>();
	static {
		entityLetter.put("&", "&amp;");
		entityLetter.put("<", "&lt;");
		entityLetter.put(">", "&gt;");
		entityLetter.put("'", "&apos;");
		entityLetter.put("\"", "&quot;");
	}
}
