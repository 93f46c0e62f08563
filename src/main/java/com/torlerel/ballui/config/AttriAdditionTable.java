/*
 * Config table of SpriteTransform rows parsed from player_attri_addition_ratio.csv and keyed by
 * each row's layer value. getRecord looks a row up by grade and returns null when the lookup
 * throws ServerException.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.data.SpriteTransform;

public final class AttriAdditionTable extends Table {

	public final SpriteTransform getRecord(byte grade) {
		SpriteTransform pattern = null;
		try {
			pattern = (SpriteTransform) getRow(grade);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return pattern;
	}

	@Override
	public final Object getKey(Object unit) {
		return ((SpriteTransform) unit).getLayer();
	}

	@Override
	public final Object parseLine(String line) {
		SpriteTransform record = SpriteTransform.parse(line);
		return record;
	}

	@Override
	public final String getFileName() {
		return "player_attri_addition_ratio.csv";
	}

}
