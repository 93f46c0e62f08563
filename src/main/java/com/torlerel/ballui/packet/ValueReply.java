/*
 * Handles opcode 612, the code SizeRequest sends. It stores the 4-byte int at the start of the
 * body in a private field that each call overwrites.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;

/**
 * 值响应封装类
 * @filename:ValueReply
 */
public final class ValueReply extends PacketHandler {

	private int value;
	
	public ValueReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 612;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		value = ByteUtils.readInt(data, 0);
	}

}
