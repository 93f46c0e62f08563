package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Point2;

public final class ChargeTable extends Table {
	@Override
	public final String getFileName() {
		return "charge.csv";
	}

	@Override
	public final Object parseLine(String line) {
		// Two int columns are read; the first is the key.
		Point2 point = new Point2();
		StringBuilder sb = new StringBuilder(line);
		point.setX(Integer.parseInt(StringParser.readToken(sb)));
		point.setY(Integer.parseInt(StringParser.readToken(sb)));
		return point;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((Point2) obj).getX();
	}
}
