/*
 * Wraps a live list of quests; remove and contains match by Quest id through equals, and addQuest
 * accepts duplicates.
 */
package com.torlerel.ballui.data;

import java.util.ArrayList;
import java.util.List;

public final class QuestList {
	private List quests = new ArrayList();

	public final List getQuests() {
		return this.quests;
	}

	public final void removeQuest(Quest quest) {
		this.quests.remove(quest);
	}

	public final void addQuest(Quest quest) {
		this.quests.add(quest);
	}

	public final boolean containsQuest(Quest quest) {
		return this.quests.contains(quest);
	}
}
