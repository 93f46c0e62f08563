/*
 * Loads errcode.csv into ErrorInfo rows made of a short code and a message text, keyed by that
 * code.
 */
package com.torlerel.ball.config;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet.ErrorInfo;
import com.torlerel.ball.util.StringParser;

public final class ErrCodeTable extends Table {

	@Override
	public final Object parseLine(String s) {
		ErrorInfo result = new ErrorInfo();
		StringBuilder sb = new StringBuilder(s);
		result.setCode(Short.parseShort(StringParser.readToken(sb)));
		result.setText(StringParser.readToken(sb));
		return result;
	}

	@Override
	public final Object getKey(Object result) {
		ErrorInfo errorInfo = (ErrorInfo) result;
		// getMessage looks up rows by a boxed short, so this key must box to the same type for the
		// lookup to match.
		return errorInfo.getCode();
	}

	@Override
	public final String getFileName() {
		return "errcode.csv";
	}

	public final String getMessage(short errorCode) {
		if (!rows.containsKey(errorCode)) {
			// Unknown codes get a fixed fallback text; the empty string is returned only if getRow
			// throws.
			return "未知错误";
		}
		String msg = "";
		try {
			msg = ((ErrorInfo) getRow(errorCode)).getText();
		} catch (ServerException e) {

		}
		return msg;
	}

}
