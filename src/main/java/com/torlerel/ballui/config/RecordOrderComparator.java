/*
 * Orders ChapterRecord objects by ascending rank through the difference of their ranks; for
 * example, ranks 2 and 5 give -3, so rank 2 sorts first.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.ChapterRecord;

import java.util.Comparator;

final class RecordOrderComparator implements Comparator {

	RecordOrderComparator(ChapterMapTable oberon) {
		this.owner = oberon;
	}
	
	public final int compare(Object o1, Object o2) {
		ChapterRecord r1 = (ChapterRecord) o1;
		ChapterRecord r2 = (ChapterRecord) o2;

		return r1.getRank() - r2.getRank();
	}

	final ChapterMapTable owner;
}
