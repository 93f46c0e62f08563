/*
 * Orders IndexedList records by ascending level through the difference of their levels; for
 * example, levels 9 and 4 give 5, so level 4 sorts first.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.IndexedList;

import java.util.Comparator;

final class UpgradeGiftComparator implements Comparator {

	UpgradeGiftComparator(UpgradeGiftTable oberon) {
		this.owner = oberon;
	}

	public final int compare(Object o1, Object o2) {
		IndexedList r1 = (IndexedList) o1;
		IndexedList r2 = (IndexedList) o2;

		return r1.getLevel() - r2.getLevel();
	}

	final UpgradeGiftTable owner;
}
