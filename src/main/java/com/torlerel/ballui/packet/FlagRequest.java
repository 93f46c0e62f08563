/*
 * Sends command 714, the same code AreaRequest uses. Its 8-byte body holds the flag value written
 * twice as consecutive 4-byte ints.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class FlagRequest extends Packet {

	private int flag;
	
	public FlagRequest(int flag) {
		this.flag = flag;
	}

	@Override
	protected final short getCommand() {
		return 714;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, flag);
		ByteUtils.writeInt(out, flag);
	}

	@Override
	protected final short getBodySize() {
		return 8;
	}

}
