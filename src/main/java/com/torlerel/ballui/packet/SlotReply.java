/*
 * Registers a handler for opcode 932, the code SlotRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

/**
 * 槽响应封装类
 * @filename:SlotReply
 */
public final class SlotReply extends PacketHandler {

	public SlotReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 932;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
