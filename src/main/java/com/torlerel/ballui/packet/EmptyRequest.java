/*
 * Sends command 972 with a zero-length body. ListReply handles opcode 972.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;

public final class EmptyRequest extends Packet {
	
	@Override
	protected final short getCommand() {
		return 972;
	}

	@Override
	protected final void writeBody(OutputStream out) {
	}

	@Override
	protected final short getBodySize() {
		return 0;
	}
}
