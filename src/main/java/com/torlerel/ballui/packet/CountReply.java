/*
 * Registers a handler for opcode 973, the code CountRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class CountReply extends PacketHandler {

	public CountReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 973;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
