/*
 * Sends command 623 with the start and end positions as two 4-byte ints. RouteReply handles opcode
 * 623.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

/**
 * 移动请求封装类
 * @filename:MoveRequest
 */
public final class MoveRequest extends Packet {

	/**
	 * These fields are package-private and only read by writeBody.
	 */
	int startPos;
	int endPos;
	
	public MoveRequest(int startPos, int endPos) {
		this.startPos = startPos;
		this.endPos = endPos;
	}
	
	
	@Override
	protected final short getCommand() {
		return 623;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, startPos);
		ByteUtils.writeInt(out, endPos);
	}

	@Override
	protected final short getBodySize() {
		return (short) (4 + 4);
	}
}
