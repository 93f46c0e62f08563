/*
 * Orders RoomInfo values by ascending id; for example ids 7 and 3 give 4, so 3 sorts first.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.RoomInfo;

import java.util.Comparator;

final class GoldExchangeComparator implements Comparator {
	final GoldExchangeTable	table;

	GoldExchangeComparator(GoldExchangeTable goldexchangetable) {
		table = goldexchangetable;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		RoomInfo r1 = (RoomInfo) obj;
		RoomInfo r2 = (RoomInfo) obj1;
		return r1.getId() - r2.getId();
	}
}
