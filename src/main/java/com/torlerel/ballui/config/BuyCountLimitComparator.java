/*
 * Orders ShortRange values by ascending lower bound; the lows are shorts widened to int, so
 * subtracting them cannot overflow.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.ShortRange;

import java.util.Comparator;

final class BuyCountLimitComparator implements Comparator {
	final BuyCountLimitTable	table;

	BuyCountLimitComparator(BuyCountLimitTable buycountlimittable) {
		table = buycountlimittable;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		ShortRange r2 = (ShortRange) obj;
		ShortRange r1 = (ShortRange) obj1;
		return r2.getLow() - r1.getLow();
	}
}
