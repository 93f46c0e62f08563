/*
 * Config table of luck ranks from luckrank.csv. Each line holds four integers (rank, minimum
 * value, maximum value and reward value), and the rank is the row key. getAllRanks returns every
 * row as a new list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Stats;

import java.util.ArrayList;
import java.util.List;

public final class LuckRankTable extends Table {

	public LuckRankTable() {
		super();
	}

	@Override
	public final Object getKey(Object unit) {
		return ((Stats) unit).getRank();
	}

	@Override
	public final Object parseLine(String line) {
		Stats unit = new Stats();
		StringBuilder sb = new StringBuilder(line);
		// The four columns must appear in this order; a non-numeric token makes Integer.parseInt
		// throw NumberFormatException.
		unit.setRank(Integer.parseInt(StringParser.readToken(sb)));
		unit.setMinValue(Integer.parseInt(StringParser.readToken(sb)));
		unit.setMaxValue(Integer.parseInt(StringParser.readToken(sb)));
		unit.setRewardValue(Integer.parseInt(StringParser.readToken(sb)));
		return unit;
	}

	@Override
	public final String getFileName() {
		return "luckrank.csv";
	}

	public final List getAllRanks() {
		List list = new ArrayList(rows.values());
		return list;
	}

}
