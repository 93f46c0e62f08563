/*
 * Loads gold_exchange.csv into RoomInfo rows keyed by id, each with a capacity, a full parsed item
 * list and the first entry of a second item list; getSorted returns the rows ordered by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.RoomInfo;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GoldExchangeTable extends Table {
	@Override
	public final String getFileName() {
		return "gold_exchange.csv";
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		RoomInfo info = new RoomInfo();
		info.setId(Integer.parseInt(StringParser.readToken(sb)));
		info.setCapacity(Integer.parseInt(StringParser.readToken(sb)));
		// This first list is kept whole, while the next call parses a separate list from the
		// remaining text, of which only element 0 is kept.
		info.setPlayers(TextHelper.parseItemList(sb));
		info.setMode((AssetType) TextHelper.parseItemList(sb).get(0));
		return info;
	}

	@Override
	public final Object getKey(Object obj) {
		return ((RoomInfo) obj).getId();
	}

	public final List getSorted() {
		Collection states = rows.values();
		List results = new ArrayList();
		Iterator localIterator = states.iterator();
		while (localIterator.hasNext()) {
			RoomInfo state = (RoomInfo) localIterator.next();
			results.add(state);
		}
		// Sorting a fresh list leaves rows untouched.
		Collections.sort(results, new GoldExchangeComparator(this));
		return results;
	}
}
