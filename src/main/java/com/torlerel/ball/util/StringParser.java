/*
 * Reads fields from a comma-separated StringBuilder and builds '#…#' tag strings from the digits
 * of an integer. Each reader removes the field it returns, plus the separator after it, from the
 * front of the buffer. Repeated calls therefore walk through a record, and must be made in the
 * order its fields appear.
 */
package com.torlerel.ball.util;

import java.io.UnsupportedEncodingException;

/**
 * 字符串解释器
 */
public final class StringParser {

	/**
	 * 将整数转化为自定义格式的标签字符串。比如输入一个整数45，输出为字符串“#num4##num5#”。
	 */
	public static String toNumTags(int num) {
		// Digits are prepended from least significant upward so the tags read in normal order, and
		// the do-while yields one tag for 0. A negative input keeps its sign in the remainder, so
		// -5 gives "#num-5#".
		StringBuilder tag = new StringBuilder();
		int count = num;
		do {
			tag.insert(0, "#num" + (count % 10) + "#");
			count = count / 10;
		} while (count > 0);
		return tag.toString();
	}

	/**
	 * 从前到后，每次读取到逗号为止。return token String，同时buffer中被删除了token这一段。
	 */
	public static String readToken(StringBuilder buffer) {
		String token = null;
		// Example: "a , b" returns "a" and leaves " b"; with no comma the whole buffer is returned
		// trimmed and the buffer is emptied.
		int index = buffer.indexOf(",");
		if (index == -1) {
			token = buffer.toString();
			buffer.delete(0, buffer.length());
		} else {
			token = buffer.substring(0, index);
			buffer.delete(0, index + 1);
		}
		return token.trim();
	}

	/**
	 * Unicode编码的中文去掉前面的两个字节
	 */
	public static byte[] encodeBytes(String str, String encoding) throws UnsupportedEncodingException {
		byte[] result = str.getBytes(encoding);
		// Only the exact spelling "UNICODE" triggers the trim. That encoding name writes a
		// two-byte byte-order mark first, which is dropped here.
		if ("UNICODE".equals(encoding) && result.length >= 2) {
			byte[] temp = new byte[result.length - 2];
			System.arraycopy(result, 2, temp, 0, temp.length);
			result = temp;
		}
		return result;
	}

	/**
	 * 将整数转化为自定义格式的标签字符串。比如输入一个整数45，输出为字符串“#level_num4##level_num5#”。
	 */
	public static String toLevelTags(int num) {
		StringBuilder tag = new StringBuilder();
		int count = num;
		// Same digit-by-digit scheme as toNumTags, with a different tag prefix.
		do {
			tag.insert(0, "#level_num" + (count % 10) + "#");
			count = count / 10;
		} while (count > 0);
		return tag.toString();
	}

	/**
	 * 读取引号括起来、以逗号分隔的short类型数组，同时buffer中被删除了对应数组的这一段。若逗号在引号之前，则只删除到逗号为止并返回null。
	 */
	public static short[] readShortArray(StringBuilder buffer) {
		short[] idArray = null;
		String token = null;
		int indexOfSplit = buffer.indexOf(",");
		int indexOfFirstQuote = buffer.indexOf("\"");
		int indexOfSecondQuote = -1;
		// A comma before the first quote marks an empty field: only that comma is consumed and
		// null is returned.
		if (indexOfSplit != -1 && indexOfSplit < indexOfFirstQuote) {
			buffer.delete(0, indexOfSplit + 1);
		} else {
			// The closing quote is searched from index 1, so the opening quote is expected to be
			// the buffer's first character.
			indexOfSecondQuote = buffer.indexOf("\"", 1);
			// Without any quote, the rest of the buffer is consumed and null is still returned.
			if (indexOfFirstQuote == -1) {
				token = buffer.toString();
				buffer.delete(0, buffer.length());
			} else {
				// Example: "\"1,2\",x" yields {1,2}; removing through secondQuote + 2 drops the
				// closing quote and the following comma, leaving "x".
				String array = buffer.substring(indexOfFirstQuote + 1, indexOfSecondQuote);
				String[] items = array.split(",");
				idArray = new short[items.length];
				if (items != null && items.length > 0) {
					for (int i = 0; i < items.length; i++) {
						idArray[i] = Short.parseShort(items[i]);
					}
				}
				buffer.delete(0, indexOfSecondQuote + 2);
			}
		}
		return idArray;
	}

	/**
	 * 读取被引号括起来的字段，同时删除该字段及其后的逗号。返回的结果不包含引号。
	 */
	public static String readQuoted(StringBuilder buffer) {
		String item = null;
		int indexOfFirstQuote = buffer.indexOf("\"");
		// Example: "\"ab\",c" returns "ab" and leaves "c"; without a quote the whole remaining
		// buffer is returned as is and consumed.
		int indexOfSecondQuote = buffer.indexOf("\"", 1);
		if (indexOfFirstQuote == -1) {
			item = buffer.toString();
			buffer.delete(0, buffer.length());
		} else {
			item = buffer.substring(indexOfFirstQuote + 1, indexOfSecondQuote);
			buffer.delete(0, indexOfSecondQuote + 2);
		}
		return item;
	}

	/**
	 * 从前到后，每次读取到逗号为止。return int类型数组，同时buffer中被删除了对应数组的这一段。
	 */
	public static int[] readIntArray(StringBuilder buffer) {
		int[] idArray = null;
		int indexOfSplit = buffer.indexOf(",");
		String array = null;
		// An empty buffer or a leading comma gives an empty array. The delete removes that comma,
		// or nothing when the buffer is empty and the index is -1.
		if (indexOfSplit == 0 || buffer.length() == 0) {
			buffer.delete(0, indexOfSplit + 1);
			idArray = new int[0];
		} else {
			// No comma means this is the last field, so the whole buffer is taken.
			if (indexOfSplit == -1 && buffer.length() > 0) {
				array = buffer.substring(0, buffer.length());
			} else {
				array = buffer.substring(0, indexOfSplit);
			}
			// Items inside the field are separated by '|': "3|4,x" gives {3,4} and leaves "x".
			String[] items = array.split("\\|");
			idArray = new int[items.length];
			for (int i = 0; i < items.length; i++) {
				idArray[i] = Integer.parseInt(items[i]);
			}
			buffer.delete(0, indexOfSplit == -1 ? buffer.length() : indexOfSplit + 1);
		}
		return idArray;
	}
}
