/*
 * Sends command 712 with the item id, a length-prefixed item name and the quantity. The body
 * length therefore varies with the name.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ItemRequest extends Packet {

	int itemId;
	String itemName;
	int quantity;
	
	public ItemRequest(int itemId, String itemName, int quantity) {
		this.itemId = itemId;
		this.itemName = itemName;
		this.quantity = quantity;
	}
	
	@Override
	protected final short getCommand() {
		return 712;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, itemId);
		ByteUtils.writeString(out, itemName);
		ByteUtils.writeInt(out, quantity);
	}

	@Override
	protected final short getBodySize() {
		// The two ints take a fixed 8 bytes, plus the size getPrefixedSize reports for the name.
		// The sum is narrowed to short.
		return (short) (4
				+ ByteUtils.getPrefixedSize(itemName)
				+ 4);
	}
}
