/*
 * Config table of prelude entries from prelude.csv. Each line gives two integers, a title token
 * and a quoted image path, all stored in a Reward. Rows are keyed by a number combined from the
 * two integers, and getRecord and containsId both take that combined key, not the first column
 * alone.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Reward;

/**
 * 
 * 前奏表格
 * 
 */
public final class PreludeTable extends Table {

	/**
	 * Gets the record.
	 * 
	 * @param id
	 *            the id
	 * 
	 * @return the record
	 */
	public final Reward getRecord(int id) {
		Reward pattern = null;
		try {
			pattern = (Reward) getRow(id);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return pattern;
	}

	/**
	 * Contains id.
	 * 
	 * @param id
	 *            the id
	 * 
	 * @return true, if successful
	 */
	public final boolean containsId(int id) {
		// id is boxed to an Integer so it matches the boxed int keys that getKey returns.
		return rows.containsKey(Integer.valueOf(id));
	}

	@Override
	public final Object getKey(Object unit) {
		// 章节号*10+关卡号
		Reward record = (Reward) unit;
		// For example, id 3 and amount 2 give key 32. Keys stay distinct only while amount is
		// 0..9: id 3 with amount 12 gives 42, the same as id 4 with amount 2.
		int key = 10 * record.getId() + record.getAmount();
		return key;
	}

	@Override
	public final Object parseLine(String line) {
		Reward record = new Reward();
		StringBuilder sb = new StringBuilder(line);
		record.setId(Integer.valueOf(StringParser.readToken(sb)).intValue());
		record.setAmount(Integer.valueOf(StringParser.readToken(sb)).intValue());
		String sex = StringParser.readToken(sb);
		record.setTitle(sex);
		// Unlike the other columns, the image path is read with readQuoted.
		record.setImagePath(StringParser.readQuoted(sb));
		return record;
	}

	@Override
	public final String getFileName() {
		return "prelude.csv";
	}

}
