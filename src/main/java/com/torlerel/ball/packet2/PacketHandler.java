/*
 * Base for handling one incoming message: a subclass implements handle over the raw bytes from a
 * given position. It may pass results to an optional EventListener through forward. The header and
 * a state code are set from outside.
 */
package com.torlerel.ball.packet2;

import com.torlerel.ball.image.EventListener;

public abstract class PacketHandler {
	private PacketHeader header;
	protected EventListener listener = null;
	/**
	 * Starts at -1, which isValid treats as valid.
	 */
	private short state = -1;

	public PacketHandler() {
	}

	public PacketHandler(EventListener listener) {
		this.listener = listener;
	}

	public short getOpcode() {
		return 0;
	}

	public final void setHeader(PacketHeader header) {
		this.header = header;
	}

	public final void setState(short state) {
		this.state = state;
	}

	public abstract void handle(byte[] data, int position);

	public void forward(Object... data) {
		// With no listener the data is dropped silently.
		if (listener != null)
			listener.onEvent(data);
	}

	// a state of 999 marks the handler as invalid
	public final boolean isValid() {
		return state != 999;
	}

	public final PacketHeader getHeader() {
		return header;
	}

	public short getState() {
		return state;
	}
}
