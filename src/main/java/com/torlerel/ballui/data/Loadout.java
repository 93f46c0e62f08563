package com.torlerel.ballui.data;

import java.util.List;

/**
 * An arena match result (SummaryReply): whether it was played, the new opponent list, the
 * opponent's card templates and the match itself.
 */
public final class Loadout {
	private boolean enabled;
	private List items;
	private List templates;
	private LevelGroup profile;

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final List getItems() {
		return this.items;
	}

	public final void setItems(List items) {
		this.items = items;
	}

	public final void setTemplates(List templates) {
		this.templates = templates;
	}

	public final LevelGroup getProfile() {
		return this.profile;
	}

	public final void setProfile(LevelGroup profile) {
		this.profile = profile;
	}

	/**
	 * The opponent's squad: its name, its card, its level, and one PLAYER slot per template.
	 */
	public final Squad buildItem(String name, int typeId, short level) {
		Squad squad = new Squad();
		squad.setAlias(name);
		squad.setCardId(typeId);
		squad.setPosition(level);
		for (int i = 0; i < this.templates.size(); i++) {
			Slot slot = new Slot();
			slot.setCategory(ItemCategory.PLAYER);
			slot.setItem((CardTemplate) this.templates.get(i));
			squad.addEntry(slot);
		}
		return squad;
	}
}
