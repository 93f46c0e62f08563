/*
 * Config table of male names from create_role_boy_name.csv. Each line gives a name and then an
 * integer id, and the id is the row key. randomName draws a random id and returns that row's name.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Badge2;

import java.util.Random;

/**
 * The Class BoyNameTable.
 * 
 * 男性名字表
 * 
 */
public final class BoyNameTable extends Table {

	private Random random;

	/**
	 * Instantiates a new boy name table.
	 */
	public BoyNameTable() {
		super();
		random = new Random();
	}

	@Override
	public final Object getKey(Object unit) {
		return ((Badge2) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		Badge2 record = new Badge2();
		StringBuilder sb = new StringBuilder(line);
		record.setName(StringParser.readToken(sb));
		record.setId(Integer.parseInt(StringParser.readToken(sb)));
		return record;
	}

	@Override
	public final String getFileName() {
		return "create_role_boy_name.csv";
	}

	/**
	 * Random name.
	 * 
	 * @return the string
	 */
	public final String randomName() {
		int count = rows.size();
		// nextInt(count) yields 0 to count-1, so this needs ids running from 0 with no gaps; for
		// example, 3 rows give ids 0, 1 or 2. An empty table makes nextInt throw
		// IllegalArgumentException.
		int id = random.nextInt(count);
		String name = null;
		try {
			Badge2 record = (Badge2) getRow(id);
			name = record.getName();
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return name;
	}

}
