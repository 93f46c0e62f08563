/*
 * Sends command 901 with the room id, a 2-byte mode and the score. SummaryReply handles opcode
 * 901.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

/**
 * 分数请求2封装类
 * @filename:ScoreRequest2
 */
public final class ScoreRequest2 extends Packet {

	private int roomId;
	private short mode;
	private int score;
	
	public ScoreRequest2(int roomId, short mode, int score) {
		this.roomId = roomId;
		this.mode = mode;
		this.score = score;
	}

	@Override
	protected final short getCommand() {
		return 901;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, roomId);
		ByteUtils.writeShort(out, mode);
		ByteUtils.writeInt(out, score);
	}

	@Override
	protected final short getBodySize() {
		// 4 + 2 + 4 = 10 bytes, one term for each value written.
		return (short) (4 + 2 + 4);
	}
}
