package com.torlerel.ballui.data;

import java.util.List;

/**
 * An upgrade_gift row: the level and the rewards it gives.
 */
public final class IndexedList {
	private int level;
	private List rewards;

	public final int getLevel() {
		return this.level;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final List getEntries() {
		return this.rewards;
	}

	public final void setRewards(List rewards) {
		this.rewards = rewards;
	}
}
