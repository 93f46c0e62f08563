/*
 * Loads step.csv into ArrayData rows, each an integer size token followed by an array of shorts,
 * keyed by that size; when two lines share a size, only the later one is kept.
 */
package com.torlerel.ball.config;

import com.torlerel.ball.packet.ArrayData;
import com.torlerel.ball.util.StringParser;

public final class StepTable extends Table {

	@Override
	public final Object parseLine(String s) {
		StringBuilder sb = new StringBuilder(s);
		ArrayData result = new ArrayData();
		result.setSize(Integer.parseInt(StringParser.readToken(sb)));
		result.setValues(StringParser.readShortArray(sb));
		return result;
	}

	@Override
	public final Object getKey(Object result) {
		ArrayData arrayData = (ArrayData) result;
		return arrayData.getSize();
	}

	@Override
	public final String getFileName() {
		return "step.csv";
	}

}
