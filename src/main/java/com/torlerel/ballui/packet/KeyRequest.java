/*
 * Sends command 723 with a 4-byte kind followed by the key as a length-prefixed string.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class KeyRequest extends Packet {

	private int kind;
	private String key;
	
	public KeyRequest(int kind, String key) {
		this.kind = kind;
		this.key = key;
	}

	@Override
	protected final short getCommand() {
		return 723;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, kind);
		ByteUtils.writeString(out, key);
	}

	@Override
	protected final short getBodySize() {
		// 4 bytes for kind plus the prefixed string size, matching writeBody field for field.
		return (short) (4
				+ ByteUtils.getPrefixedSize(key));
	}
}
