/*
 * Handles opcode 972 by reading an int count and then up to that many ints. Each int is appended
 * to the list supplied at construction.
 */
package com.torlerel.ballui.packet;

import java.util.List;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;

public final class ListReply extends PacketHandler {

	List values;
	
	public ListReply(List values, EventListener listener) {
		super(listener);
		this.values = values;
	}

	@Override
	public final short getOpcode() {
		return 972;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		int pos = 0;
		// the count is always read from the start of the buffer
		int count = ByteUtils.readInt(data, 0);
		pos += 4;
		
		// The loop stops at count or when fewer than 4 bytes remain. A negative count adds
		// nothing, and new values go after whatever the list already holds.
		for (int i = 0; i < count && pos + 4 <= data.length; i++) {
			int item = ByteUtils.readInt(data, pos);
			pos += 4;
			values.add(item);
		}
	}

}
