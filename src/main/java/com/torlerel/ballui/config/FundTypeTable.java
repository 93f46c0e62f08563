/*
 * Loads fund_type.csv into ScoreRecord rows, each a short level followed by an integer point
 * value, keyed by the level.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.ScoreRecord;

public final class FundTypeTable extends Table {
	@Override
	public final String getFileName() {
		return "fund_type.csv";
	}

	@Override
	public final Object parseLine(String line) {
		ScoreRecord cost = new ScoreRecord();
		StringBuilder sb = new StringBuilder(line);
		// Short.parseShort throws NumberFormatException for a level outside -32768 to 32767.
		cost.setLevel(Short.parseShort(StringParser.readToken(sb)));
		cost.setPoints(Integer.parseInt(StringParser.readToken(sb)));
		return cost;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((ScoreRecord) obj).getLevel();
	}	
}
