/*
 * Config table of level-up rewards from upgrade_gift.csv. Each line is an integer level followed
 * by an item list, and the level is the row key. getSortedGifts copies every row into a new list
 * and sorts it by ascending level with UpgradeGiftComparator.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.data.IndexedList;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The Class UpgradeGiftTable.
 * 
 * level_up奖励表
 */
public final class UpgradeGiftTable extends Table {

	@Override
	public final Object getKey(Object unit) {
		return ((IndexedList) unit).getLevel();
	}

	@Override
	public final Object parseLine(String line) {
		StringBuilder sb = new StringBuilder(line);
		IndexedList record = new IndexedList();
		record.setLevel(Integer.parseInt(StringParser.readToken(sb)));
		record.setRewards(TextHelper.parseItemList(sb));
		return record;
	}

	@Override
	public final String getFileName() {
		return "upgrade_gift.csv";
	}

	/**
	 * Gets the sorted gifts.
	 * 
	 * @return the sorted gifts
	 */
	public final List getSortedGifts() {
		Collection values = rows.values();

		List sorted = new ArrayList();
		Iterator i = values.iterator();
		do {
			if (!i.hasNext())
				break;
			IndexedList gift = (IndexedList) i.next();
			sorted.add(gift);
		} while (true);

		// Only the copy is sorted, so the table's rows stay untouched; for example, levels 10, 2
		// and 5 come back as 2, 5, 10. Collections.sort is stable, so equal levels keep their
		// relative order.
		Collections.sort(sorted, new UpgradeGiftComparator(this));
		return sorted;
	}

}
