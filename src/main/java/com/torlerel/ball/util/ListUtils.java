package com.torlerel.ball.util;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
	// splits the list into consecutive chunks of paramInt elements
	public static List partition(List paramList, int paramInt) {
		int i = paramList.size();
		// Ceiling division: 7 items in chunks of 3 give 3 chunks of 3, 3 and 1. paramInt must be
		// positive, and an empty list gives an empty result.
		int j = (paramInt - 1 + i) / paramInt;
		ArrayList localArrayList = new ArrayList();
		for (int k = 0;; k++) {
			if (k >= j)
				return localArrayList;
			ArrayList localArrayList1 = new ArrayList();
			for (int m = 0; m < i; m++) {
				int n = m + 1 + (paramInt - 1);
				if (n / paramInt == k + 1)
					localArrayList1.add(paramList.get(m));
				if (m + 1 == paramInt * (k + 1))
					break;
			}
			localArrayList.add(localArrayList1);
		}
	}
}
