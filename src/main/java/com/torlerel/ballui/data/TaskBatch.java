package com.torlerel.ballui.data;

import java.util.HashMap;
import java.util.List;

/**
 * The three progress lists of the task sync (tasks, rewards, extras) and a lookup of every
 * entry by its total.
 */
public final class TaskBatch {
	private List tasks;
	private List rewards;
	private List extras;
	private HashMap lookup;

	public final List getTasks() {
		return this.tasks;
	}

	public final void setTasks(List tasks) {
		this.tasks = tasks;
	}

	public final List getRewards() {
		return this.rewards;
	}

	public final void setRewards(List rewards) {
		this.rewards = rewards;
	}

	public final List getExtras() {
		return this.extras;
	}

	public final void setExtras(List extras) {
		this.extras = extras;
	}

	public final void setLookup(HashMap lookup) {
		this.lookup = lookup;
	}

	public final void runBatch(List batch) {
		for (int i = 0; i < batch.size(); i++) {
			Progress progress = (Progress) batch.get(i);
			this.lookup.put(Integer.valueOf(progress.getTotal()), progress);
		}
	}
}
