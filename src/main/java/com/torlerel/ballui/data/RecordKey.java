package com.torlerel.ballui.data;

/**
 * One opponent card of a match: its level and two stat ranges.
 */
public final class RecordKey {
	public short code;
	public int id;
	public int count;
	public int extra;
	public int value;

	public final short getLevel() {
		return this.code;
	}

	public final int getMin1() {
		return this.id;
	}

	public final int getMax1() {
		return this.count;
	}

	public final int getMin2() {
		return this.extra;
	}

	public final int getMax2() {
		return this.value;
	}
}
