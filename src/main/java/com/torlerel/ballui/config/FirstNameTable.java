/*
 * Config table of first names from create_role_first_name.csv. Each line gives a name and then an
 * integer id, and the id is the row key. randomName picks a random id and returns that row's name.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.Emblem;

import java.util.Random;

/**
 * The Class FirstNameTable.
 * 
 */
public final class FirstNameTable extends Table {

	private Random random;

	/**
	 * Instantiates a new first name table.
	 */
	public FirstNameTable() {
		super();
		random = new Random();
	}

	@Override
	public final Object getKey(Object unit) {
		return ((Emblem) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		Emblem record = new Emblem();
		StringBuilder sb = new StringBuilder(line);
		record.setName(StringParser.readToken(sb));
		record.setId(Integer.parseInt(StringParser.readToken(sb)));
		return record;
	}

	@Override
	public final String getFileName() {
		return "create_role_first_name.csv";
	}

	/**
	 * Random name.
	 * 
	 * @return the string
	 */
	public final String randomName() {
		int count = rows.size();
		// The random id ranges over 0 to count-1, so ids must run from 0 without gaps; with 5 rows
		// it is 0 to 4. An empty table makes nextInt throw IllegalArgumentException.
		int id = random.nextInt(count);
		String name = null;
		try {
			Emblem record = (Emblem) getRow(id);
			name = record.getName();
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return name;
	}

}
