/*
 * Team with an id and a member list stored and returned by reference, so edits through getMembers
 * change the team.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Team {
	private List members;
	private int id;

	public final int getId() {
		return this.id;
	}

	public final void setMembers(List members) {
		this.members = members;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final List getMembers() {
		return this.members;
	}
}
