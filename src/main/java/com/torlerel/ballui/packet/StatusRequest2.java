/*
 * Sends command 715 with the status as one 4-byte int. StatusTargetReply handles opcode 715.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class StatusRequest2 extends Packet {

	private int status;
	
	public StatusRequest2(int status) {
		this.status = status;
	}
	
	@Override
	protected final short getCommand() {
		return 715;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, status);
	}

	@Override
	protected final short getBodySize() {
		return 4;
	}
}
