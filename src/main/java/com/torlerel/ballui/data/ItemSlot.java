package com.torlerel.ballui.data;

/**
 * A squad looked up by the detail view, with its label and count.
 */
public final class ItemSlot {
	private Squad item;
	private String label;
	private int count;
	private int index;

	public final Squad getItem() {
		return this.item;
	}

	public final void setItem(Squad item) {
		this.item = item;
	}

	public final String getLabel() {
		return this.label;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final int getCount() {
		return this.count;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setIndex(int index) {
		this.index = index;
	}
}
