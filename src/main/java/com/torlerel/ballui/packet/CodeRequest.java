/*
 * Sends command 934 with one 4-byte int, the code, as its whole body.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class CodeRequest extends Packet {

	private int code;
	
	public CodeRequest(int code) {
		this.code = code;
	}
	
	@Override
	protected final short getCommand() {
		return 934;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, code);
	}

	@Override
	protected final short getBodySize() {
		// This matches the single int that writeBody emits.
		return 4;
	}
}
