/*
 * Sends command 722 with a 6-byte body: the item id as a 4-byte int, then the quantity as a 2-byte
 * short.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ItemCountRequest extends Packet {
	
	private int itemId;
	private short quantity;
	
	public ItemCountRequest(int itemId, short quantity) {
		this.itemId = itemId;
		this.quantity = quantity;
	}
	
	@Override
	protected final short getCommand() {
		return 722;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, itemId);
		ByteUtils.writeShort(out, quantity);
	}

	@Override
	protected final short getBodySize() {
		// 4 bytes for itemId plus 2 for the short quantity.
		return (short) (4 + 2);
	}
}
