/*
 * Sends command 900 with the level as one 4-byte int. DetailReply handles opcode 900.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class LevelRequest extends Packet {
	
	private int level;
	
	public LevelRequest(int level) {
		this.level = level;
	}

	@Override
	protected final short getCommand() {
		return 900;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, level);
	}

	@Override
	protected final short getBodySize() {
		return 4;
	}

}
