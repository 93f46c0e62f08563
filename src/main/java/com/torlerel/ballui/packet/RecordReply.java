/*
 * Registers a handler for opcode 685, the code RecordRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class RecordReply extends PacketHandler {

	public RecordReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 685;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}
}
