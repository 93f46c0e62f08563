/*
 * Config table mapping a level to its Tag record of level and exp, read from base_exp_value.csv
 * and keyed by level. getRecord returns the row for a level, or null when the lookup throws
 * ServerException.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Tag;

/**
 * The Class BaseExpTable.
 * 
 */
public final class BaseExpTable extends Table {

	/**
	 * Gets the record.
	 * 
	 * @param level
	 *            the level
	 * 
	 * @return the record
	 */
	public final Tag getRecord(byte level) {
		Tag pattern = null;
		try {
			pattern = (Tag) getRow(level);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return pattern;
	}

	@Override
	public final Object getKey(Object unit) {
		return ((Tag) unit).getLevel();
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		Tag record = new Tag();
		// Columns are read in order: level as a byte, then exp as an int. A non-numeric or
		// out-of-range token throws NumberFormatException, for example a level of 200, which does
		// not fit in a byte.
		record.setLevel(Byte.parseByte(StringParser.readToken(sb)));
		record.setExp(Integer.parseInt(StringParser.readToken(sb)));
		return record;
	}

	@Override
	public final String getFileName() {
		return "base_exp_value.csv";
	}

}
