/*
 * Pairs an ActionType with a value and applies it to a list. Kinds 0 and 1 add the value if it is
 * absent, 2 removes it if present, and 3 adds it or replaces the match.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.packet.Command;
import java.util.List;

public final class ListUpdate {
	private ActionType type;
	private Object value;

	public final Object getValue() {
		return this.value;
	}

	public final void setType(ActionType type) {
		this.type = type;
	}

	public final void setValue(Object value) {
		this.value = value;
	}

	/**
	 * setType must be called first. Kinds outside 0 to 3 leave the list untouched.
	 */
	public final void applyTo(List list) {
		// Matched with equals. For values whose equals compares ids, such as Quest or Stage, an
		// entry with the same id counts as a match.
		int index = list.indexOf(this.value);
		switch(this.type.getKind()) {
		case 0:
		case 1:
			if(index == -1) {
				list.add(this.value);
			}
			break;
		case 2:
			if(index != -1) {
				list.remove(index);
			}
			break;
		case 3:
			if(index == -1) {
				list.add(this.value);
			} else if(list.get(index) instanceof Command) {
				// an existing command entry is left in place
				Object unchanged = this.value;
			} else {
				// Replaces the matching entry at its index, so the list keeps its order.
				list.set(index, this.value);
			}
		}

	}
}
