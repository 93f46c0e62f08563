/*
 * Sends command 973 with the count as its only body field, a 4-byte int.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class CountRequest extends Packet {

	/**
	 * Package-private, unlike the fields in most sibling requests.
	 */
	int count;
	
	public CountRequest(int count) {
		this.count = count;
	}

	@Override
	protected final short getCommand() {
		return 973;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, count);
	}

	@Override
	protected final short getBodySize() {
		return 4;
	}
}
