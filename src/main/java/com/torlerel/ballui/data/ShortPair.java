package com.torlerel.ballui.data;

/**
 * A quest condition: first is the goal, second the progress.
 */
public final class ShortPair {
	private short first;
	private short second;

	public final short getFirst() {
		return this.first;
	}

	public final void setFirst(short first) {
		this.first = first;
	}

	public final short getSecond() {
		return this.second;
	}

	public final void setSecond(short second) {
		this.second = second;
	}
}
