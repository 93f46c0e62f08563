/*
 * Registers a handler for opcode 712, the code ItemRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class ItemReply extends PacketHandler {

	public ItemReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 712;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
