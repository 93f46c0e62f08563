/*
 * Registers a handler for opcode 530, the code ConfigRequest sends. handle ignores the body, so
 * nothing is parsed.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class ConfigReply extends PacketHandler {

	public ConfigReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 530;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
