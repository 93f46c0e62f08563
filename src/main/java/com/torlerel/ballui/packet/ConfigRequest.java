/*
 * Sends command 530 with a 12-byte body in a fixed order: server id, version, flags and seed.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ConfigRequest extends Packet {

	private int serverId;
	private short version;
	private short flags;
	private int seed;
	
	public ConfigRequest(int serverId, int seed) {
		this.serverId = serverId;
		// Version and flags are not constructor inputs, so every request carries 2 and 1.
		this.version = 2;
		this.flags = 1;
		this.seed = seed;
	}

	@Override
	protected final short getCommand() {
		return 530;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, serverId);
		ByteUtils.writeShort(out, version);
		ByteUtils.writeShort(out, flags);
		ByteUtils.writeInt(out, seed);
	}

	@Override
	protected final short getBodySize() {
		// 4 + 2 + 2 + 4 = 12, one term for each field written in writeBody.
		return 4 + 2 + 2 + 4;
	}
}
