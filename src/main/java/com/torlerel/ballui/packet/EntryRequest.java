/*
 * Sends command 904 with the entry key as one 4-byte int. EntryListReply handles opcode 904.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class EntryRequest extends Packet {

	private int entryKey;
	
	public EntryRequest(int entryKey) {
		this.entryKey = entryKey;
	}

	@Override
	protected final short getCommand() {
		return 904;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, entryKey);
	}

	@Override
	protected final short getBodySize() {
		return 4;
	}
}
