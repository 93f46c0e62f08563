/*
 * Handles opcode 682 by reading a 2-byte status code and then a flag string into an ItemEntry held
 * by the handler. isSuccess and getInfo expose the results of the latest handle call.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.ItemEntry;

/**
 * 状态响应2封装类
 * @filename:StatusReply2
 */
public final class StatusReply2 extends PacketHandler {

	private boolean success;
	private ItemEntry info = new ItemEntry();
	
	public StatusReply2(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 682;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		int pos = 0;
		
		int code = ByteUtils.readShort(data, pos);
		pos += 2;
		
		// Only a code of exactly 0 counts as success. Any other value, including a negative one,
		// gives false.
		success = code == 0;
		BinaryParser.readFlagString(info, data, pos);
	}

	public final ItemEntry getInfo() {
		return info;
	}

	public final boolean isSuccess() {
		return success;
	}
}
