/*
 * Registers a handler for opcode 726, the code NameRequest sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

/**
 * 名字响应封装类
 * @filename:NameReply
 */
public final class NameReply extends PacketHandler {

	public NameReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 726;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
