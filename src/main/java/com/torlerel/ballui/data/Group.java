/*
 * Collects Slot objects in insertion order and keeps duplicates.
 */
package com.torlerel.ballui.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's owned items (GameState.itemTable), one Slot each.
 */
public final class Group {
	private int index;
	private List members = new ArrayList();

	public final void setIndex(int index) {
		this.index = index;
	}

	public final void addMember(Slot slot) {
		this.members.add(slot);
	}

	/**
	 * Returns the live list, so changes made through it change the group.
	 */
	public final List getMembers() {
		return this.members;
	}
}
