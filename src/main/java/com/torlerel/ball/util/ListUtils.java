package com.torlerel.ball.util;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
	// splits the list into consecutive chunks of chunkSize elements
	public static List partition(List list, int chunkSize) {
		int i = list.size();
		// Ceiling division: 7 items in chunks of 3 give 3 chunks of 3, 3 and 1. chunkSize must be
		// positive, and an empty list gives an empty result.
		int j = (chunkSize - 1 + i) / chunkSize;
		ArrayList chunks = new ArrayList();
		for (int k = 0;; k++) {
			if (k >= j)
				return chunks;
			ArrayList chunk = new ArrayList();
			for (int m = 0; m < i; m++) {
				int n = m + 1 + (chunkSize - 1);
				if (n / chunkSize == k + 1)
					chunk.add(list.get(m));
				if (m + 1 == chunkSize * (k + 1))
					break;
			}
			chunks.add(chunk);
		}
	}
}
