/*
 * Handles opcode 623, the code MoveRequest sends. It skips a leading 4-byte int and parses the
 * rest of the body into the LevelGroup given at construction.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.LevelGroup;

/**
 * 步骤响应封装类
 * @filename:RouteReply
 */
public final class RouteReply extends PacketHandler {

	private LevelGroup route;
	
	public RouteReply(LevelGroup route, EventListener listener) {
		super(listener);
		this.route = route;
	}

	@Override
	public final short getOpcode() {
		return 623;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		int pos = 0;
		// The value is discarded. Only the 4-byte advance before parseSection matters.
		ByteUtils.readInt(data, pos);
		pos += 4;
		BinaryParser.parseSection(pos, data, route);
	}

}
