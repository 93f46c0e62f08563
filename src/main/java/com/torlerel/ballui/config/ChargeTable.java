/*
 * Loads charge.csv, two integers per line, into Point objects keyed by their first value (x), with
 * the second stored as y.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Point;

public final class ChargeTable extends Table {
	@Override
	public final String getFileName() {
		return "charge.csv";
	}

	@Override
	public final Object parseLine(String line) {
		Point point = new Point();
		StringBuilder sb = new StringBuilder(line);
		// A token that is not an integer throws NumberFormatException out of parseLine.
		point.setX(Integer.parseInt(StringParser.readToken(sb)));
		point.setY(Integer.parseInt(StringParser.readToken(sb)));
		return point;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((Point) obj).getX();
	}
}
