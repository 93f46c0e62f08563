package com.torlerel.ballui.data;

/**
 * One owned item: a player card or an equipment item, or a shop product. The primary id is the
 * item's id (its table row; 0 is an empty slot), the secondary id its type id.
 */
public final class Slot {
	private ItemCategory category;
	private BaseEntry item;

	public final ItemCategory getCategory() {
		return this.category;
	}

	public final void setCategory(ItemCategory category) {
		this.category = category;
	}

	public final BaseEntry getItem() {
		return this.item;
	}

	public final void setItem(BaseEntry item) {
		this.item = item;
	}

	/**
	 * A shop slot holds its product row itself.
	 */
	public final void setTemplate(BaseEntry template) {
		this.item = template;
	}

	public final BaseEntry getProduct() {
		return this.item;
	}

	public final int getPrimaryId() {
		return this.item == null ? 0 : this.item.getId();
	}

	public final int getSecondaryId() {
		return this.item == null ? 0 : this.item.getTypeId();
	}
}
