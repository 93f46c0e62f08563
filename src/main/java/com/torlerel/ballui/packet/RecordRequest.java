/*
 * Sends command 685 with a session id, a 2-byte type, an amount and a length-prefixed message, in
 * that order.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class RecordRequest extends Packet {

	private int sessionId;
	private short type;
	private int amount;
	private String message;
	
	public RecordRequest(int sessionId, short type, int amount, String message) {
		this.sessionId = sessionId;
		this.type = type;
		this.amount = amount;
		this.message = message;
	}
	
	@Override
	protected final short getCommand() {
		return 685;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, sessionId);
		ByteUtils.writeShort(out, type);
		ByteUtils.writeInt(out, amount);
		ByteUtils.writeString(out, message);
	}

	@Override
	protected final short getBodySize() {
		// 4 + 2 + 4 bytes for the fixed fields plus the message's prefixed size. The message is
		// last, so only its length varies.
		return (short) (4
				+ 2
				+ 4
				+ ByteUtils.getPrefixedSize(message));
	}
}
