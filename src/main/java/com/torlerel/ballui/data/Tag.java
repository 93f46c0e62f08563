package com.torlerel.ballui.data;

/**
 * A base_exp row: the exp a card of this quality gives when used as material.
 */
public final class Tag {
	private byte level;
	private int exp;

	public final byte getLevel() {
		return this.level;
	}

	public final void setLevel(byte level) {
		this.level = level;
	}

	public final int getBaseExp() {
		return this.exp;
	}

	public final void setExp(int exp) {
		this.exp = exp;
	}
}
