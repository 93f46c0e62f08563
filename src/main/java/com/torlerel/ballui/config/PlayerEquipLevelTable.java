package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.LevelStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PlayerEquipLevelTable extends Table {

	/**
	 * Find level for exp.
	 * 
	 * 按等级升序，返回第一个该品级上限经验大于 exp 的等级，没有则返回 0
	 * 
	 * @param exp
	 *            the exp
	 * @param grade
	 *            the grade
	 * 
	 * @return the short
	 */
	public final short findLevelForExp(int exp, byte grade) {
		// Rows are copied and sorted by ascending level on every call, because the rows map gives
		// no order.
		List sortedRecords = new ArrayList(rows.values());
		Collections.sort(sortedRecords, new EquipLevelComparator(this));

		// Returns the first level whose cap for this grade is still above exp. With caps 100 at
		// level 1 and 300 at level 2, exp 150 gives 2 and exp 300 gives 0.
		Iterator i = sortedRecords.iterator();
		do {
			if (!i.hasNext())
				break;
			LevelStats record = (LevelStats) i.next();
			int maxExp = record.getMaxOfKind(grade);
			if (exp >= maxExp)
				continue;
			return record.getLevel();
		} while (true);
		// Reached when exp meets or passes every cap, and also when the table is empty.
		return 0;
	}

	/**
	 * Gets the record.
	 * 
	 * @param level
	 *            the level
	 * 
	 * @return the record
	 */
	public final LevelStats getRecord(short level) {
		// Stays null when getRow throws ServerException, so callers must null-check the result.
		LevelStats pattern = null;
		try {
			pattern = (LevelStats) getRow(level);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return pattern;
	}

	@Override
	public final Object getKey(Object unit) {
		return ((LevelStats) unit).getLevel();
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		LevelStats record = new LevelStats();
		// Columns are level, then for grades 1 to 5 the exp of the level and the total exp. A bad number throws
		// NumberFormatException.
		record.setLevel(Short.valueOf(StringParser.readToken(sb)).shortValue());

		record.setMin1(Integer.valueOf(StringParser.readToken(sb)).intValue());
		record.setMax1(Integer.valueOf(StringParser.readToken(sb)).intValue());
		record.setMin2(Integer.valueOf(StringParser.readToken(sb)));
		record.setMax2(Integer.valueOf(StringParser.readToken(sb)));
		record.setMin3(Integer.valueOf(StringParser.readToken(sb)));
		record.setMax3(Integer.valueOf(StringParser.readToken(sb)));
		record.setMin4(Integer.valueOf(StringParser.readToken(sb)));
		record.setMax4(Integer.valueOf(StringParser.readToken(sb)));
		record.setMin5(Integer.valueOf(StringParser.readToken(sb)));
		record.setMax5(Integer.valueOf(StringParser.readToken(sb)));
		return record;
	}

	@Override
	public final String getFileName() {
		return "player_equip_level_exp.csv";
	}

}
