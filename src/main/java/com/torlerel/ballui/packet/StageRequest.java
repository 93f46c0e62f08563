/*
 * Sends command 682 with the map id, the stage and a length-prefixed title. StatusReply2 handles
 * opcode 682.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class StageRequest extends Packet {

	private int mapId;
	private int stage;
	private String title;
	
	public StageRequest(int mapId, int stage, String title) {
		this.mapId = mapId;
		this.stage = stage;
		this.title = title;
	}

	@Override
	protected final short getCommand() {
		return 682;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, mapId);
		ByteUtils.writeInt(out, stage);
		ByteUtils.writeString(out, title);
	}

	@Override
	protected final short getBodySize() {
		// Two fixed ints of 8 bytes plus the title's prefixed size.
		return (short) (4
				+ 4
				+ ByteUtils.getPrefixedSize(title));
	}
}
