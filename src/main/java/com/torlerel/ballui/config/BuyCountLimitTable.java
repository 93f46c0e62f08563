/*
 * Loads buy_count_limit_conf.csv as ShortRange rows keyed by their low value; lookupLimit sorts
 * them with BuyCountLimitComparator and returns one range's high.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.ShortRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BuyCountLimitTable extends Table {
	@Override
	public final String getFileName() {
		return "buy_count_limit_conf.csv";
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		ShortRange range = new ShortRange();
		range.setLow(Short.parseShort(StringParser.readToken(sb)));
		range.setHigh(Short.parseShort(StringParser.readToken(sb)));
		return range;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((ShortRange) obj).getLow();
	}

	// Returns the limit of the last range whose lower bound is not above the value
	public final short lookupLimit(short victimId) {
		Collection ranges = rows.values();
		List filteredList = new ArrayList(ranges);
		Collections.sort(filteredList, new BuyCountLimitComparator(this));
		// Seeding with the first range means a value below every low still returns that range's
		// high; an empty table makes get(0) throw.
		ShortRange range = (ShortRange) filteredList.get(0);
		Iterator localIterator = filteredList.iterator();
		while (localIterator.hasNext()) {
			ShortRange postRange = (ShortRange) localIterator.next();
			// With lows 0, 10 and 20, the value 15 passes 0 and 10, stops at 20 and returns the
			// high of the 10 range.
			if (victimId < postRange.getLow()) {
				return range.getHigh();
			}
			range = postRange;
		}
		return range.getHigh();
	}
}
