package com.torlerel.ballui.data;

/**
 * A buy_count_limit row: a range of counts from low to high.
 */
public final class ShortRange {
	private short low;
	private short high;

	public final short getLow() {
		return this.low;
	}

	public final void setLow(short low) {
		this.low = low;
	}

	public final short getHigh() {
		return this.high;
	}

	public final void setHigh(short high) {
		this.high = high;
	}
}
