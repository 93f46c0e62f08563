/*
 * Loads level_exp.csv into StatRecord rows keyed by a short kind, each with a value, a max value,
 * a bonus and an extra. getLevelExp fetches one row by its short level, and getLevelForExp sorts
 * all rows with StatKindComparator and finds the first whose max value exceeds a given amount.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.StatRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LevelExpTable extends Table {
	@Override
	public final String getFileName() {
		return "level_exp.csv";
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		StatRecord item = new StatRecord();
		item.setKind(Short.parseShort(StringParser.readToken(sb)));
		item.setValue(Integer.parseInt(StringParser.readToken(sb)));
		item.setMaxValue(Integer.parseInt(StringParser.readToken(sb)));
		item.setBonus(Integer.parseInt(StringParser.readToken(sb)));
		item.setExtra(Integer.parseInt(StringParser.readToken(sb)));
		return item;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((StatRecord) obj).getKind();
	}
	
	public final StatRecord getLevelExp(short level)  {
	    StatRecord levelExp = null;	    
	    try {
	      // Boxing as a Short matches the short kind key; a ServerException is printed and gives
	      // null.
	      levelExp = (StatRecord) this.getRow(Short.valueOf(level));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return levelExp;
	  }

	/**
	 * Returns the kind of the first row, in StatKindComparator order, whose max value is above
	 * exp. It returns 0 for an empty table or when exp reaches every max value.
	 */
	public final short getLevelForExp(int exp) {
		Collection list = rows.values();
		List states = new ArrayList();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			StatRecord state = (StatRecord) iterator.next();
			states.add(state);
		}
		Collections.sort(states, new StatKindComparator(this));
		iterator = states.iterator();
		while (iterator.hasNext()) {
			StatRecord state = (StatRecord) iterator.next();
			// With rows in order kind 1 max 100 and kind 2 max 250, exp 120 skips kind 1 and
			// returns 2, while exp 300 falls through to 0.
			if (exp < state.getMaxValue()) {
				return state.getKind();
			}
		}
		return 0;
	}
}
