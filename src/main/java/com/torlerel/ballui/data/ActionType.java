/*
 * Wraps one byte kind; ListUpdate.applyTo switches on it to choose its list action.
 */
package com.torlerel.ballui.data;

public final class ActionType {
	private byte kind;

	public final byte getKind() {
		return this.kind;
	}

	public final void setKind(byte kind) {
		this.kind = kind;
	}
}
