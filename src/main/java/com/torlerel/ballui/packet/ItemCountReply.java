/*
 * Registers a handler for opcode 722, the code ItemCountRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class ItemCountReply extends PacketHandler {

	public ItemCountReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 722;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		
	}

}
