/*
 * Loads dict.csv into ResultInfo rows of type, status and message, keyed by type * 10000 + status.
 */
package com.torlerel.ball.config;

import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.packet.ResultInfo;

/**
 * 消息文本表
 */
public final class DictTable extends Table {

	@Override
	public final Object parseLine(String s) {
		ResultInfo result = new ResultInfo();
		StringBuilder sb = new StringBuilder(s);
		result.setType(Integer.parseInt(StringParser.readToken(sb)));
		result.setStatus(Integer.parseInt(StringParser.readToken(sb)));
		result.setMessage(StringParser.readToken(sb));
		return result;
	}

	@Override
	public final Object getKey(Object result) {
		ResultInfo ri = (ResultInfo) result;
		// Type 1001 with status 5 gives key 10010005, boxed as an Integer.
		return ri.getType() * 10000 + ri.getStatus();
	}

	@Override
	public final String getFileName() {
		return "dict.csv";
	}

	/**
	 * 通过Key 返回 对应的value
	 * 
	 * @param keys 键的数组
	 * @return 键对应的值的数组
	 */
	public final int[] getValues(int keys[]) {
		int values[] = new int[keys.length];
		for (int i = 0; i < keys.length; i++) {
			// Reads rows of type 1001: key 3 looks up 10010003, and that row's message must parse
			// as an int. A missing row throws NullPointerException.
			ResultInfo result = (ResultInfo) rows.get(10010000 + keys[i]);
			values[i] = Integer.valueOf(result.getMessage());
		}
		return values;
	}

}
