/*
 * Holds four int stats. The fields are public, so callers may read and write them directly as well
 * as through the accessors, with no checks either way.
 */
package com.torlerel.ballui.data;

/**
 * Four stat values; Squad sums them field by field.
 */
public final class Rect {
	public int left;
	public int top;
	public int right;
	public int bottom;

	public final int getLeft() {
		return this.left;
	}

	public final void setLeft(int left) {
		this.left = left;
	}

	public final int getTop() {
		return this.top;
	}

	public final void setTop(int top) {
		this.top = top;
	}

	public final int getRight() {
		return this.right;
	}

	public final void setRight(int right) {
		this.right = right;
	}

	public final int getBottom() {
		return this.bottom;
	}

	public final void setBottom(int bottom) {
		this.bottom = bottom;
	}
}
