/*
 * Builds an outgoing packet with command 714 whose body is the row index followed by the column
 * index, each written by ByteUtils as a 4-byte int.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class AreaRequest extends Packet {

	private int rowIndex;
	private int colIndex;
	
	public AreaRequest(int rowIndex, int colIndex) {
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}
	
	@Override
	protected final short getCommand() {
		return 714;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, rowIndex);
		ByteUtils.writeInt(out, colIndex);
	}

	@Override
	protected final short getBodySize() {
		// The two 4-byte ints from writeBody give 8 bytes.
		return (short) (4 + 4);
	}
}
