/*
 * Config table of work parameters from work_para.csv. Each line holds an integer id and a string
 * value, kept unparsed in a GameConfig and keyed by id. getRecord returns the row for an id, or
 * null when the lookup throws ServerException.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.GameConfig;

/**
 * The Class WorkParaTable.
 * 
 */
public final class WorkParaTable extends Table {

	/**
	 * Gets the record.
	 * 
	 * @param id
	 *            the id
	 * 
	 * @return the record
	 */
	public final GameConfig getRecord(int id) {
		GameConfig pattern = null;
		try {
			pattern = (GameConfig) getRow(id);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return pattern;
	}

	@Override
	public final Object getKey(Object unit) {
		return ((GameConfig) unit).getId();
	}

	@Override
	public final Object parseLine(String line) {
		GameConfig record = new GameConfig();
		StringBuilder sb = new StringBuilder(line);
		record.setId(Integer.parseInt(StringParser.readToken(sb)));
		// The value column is stored as raw text, so numeric values must be parsed by whoever
		// reads them.
		record.setValue(StringParser.readToken(sb));
		return record;
	}

	@Override
	public final String getFileName() {
		return "work_para.csv";
	}

}
