/*
 * Registers a handler for opcode 723, the code KeyRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class KeyReply extends PacketHandler {

	public KeyReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 723;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
