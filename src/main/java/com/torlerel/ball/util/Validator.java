/*
 * Checks strings against fixed regular expressions. Any exception, such as the one matcher throws
 * on null input, is swallowed, and the check returns false.
 */
package com.torlerel.ball.util;

import java.util.regex.Pattern;

public final class Validator {

	public static boolean isPhoneNumber(String str) {
		boolean result = false;
		try {
			// Matches exactly eleven digits whose first digit is 1.
			result = Pattern.compile("^((1[0-9]))\\d{9}$").matcher(str).matches();
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 是否是字母或者数字
	 */
	public static boolean isAlphanumeric(String str) {
		boolean result = false;
		try {
			result = Pattern.compile("^[A-Za-z0-9]+$").matcher(str).matches();
		} catch (Exception e) {
		}
		return result;
	}

	public static boolean isAlphanumericChinese(String str) {
		boolean result = false;
		try {
			// Accepts ASCII letters, digits and characters in the CJK range U+4E00 to U+9FA5, one
			// or more.
			result = Pattern.compile("^[a-zA-Z0-9\u4E00-\u9FA5]+$").matcher(str).matches();
		} catch (Exception e) {
		}
		return result;
	}
}
