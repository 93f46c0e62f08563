/*
 * Orders LevelStats records by ascending level through the difference of their levels; for
 * example, levels 3 and 7 give -4, so level 3 sorts first.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.LevelStats;

import java.util.Comparator;

final class EquipLevelComparator implements Comparator {
	
	EquipLevelComparator(PlayerEquipLevelTable oberon) {
		this.owner = oberon;
	}

	public final int compare(Object o1, Object o2) {
		LevelStats r1 = (LevelStats) o1;
		LevelStats r2 = (LevelStats) o2;

		return r1.getLevel() - r2.getLevel();
	}

	final PlayerEquipLevelTable owner;
}
