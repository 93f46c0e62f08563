/*
 * Sends command 620 with the user id as one 4-byte int. ProfileReply2 handles opcode 620.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class UserIdRequest extends Packet {

	private int userId;
	
	public UserIdRequest(int userId) {
		this.userId = userId;
	}

	@Override
	protected final short getCommand() {
		return 620;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, userId);
	}

	@Override
	protected final short getBodySize() {
		return 4;
	}
}
