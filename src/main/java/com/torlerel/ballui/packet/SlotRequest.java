/*
 * Sends command 932 with a 6-byte body: the player id as a 4-byte int, then the slot as a 2-byte
 * short.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

/**
 * 槽请求封装类
 * @filename:SlotRequest
 */
public final class SlotRequest extends Packet {

	private int playerId;
	private short slot;
	
	public SlotRequest(int playerId, short slot) {
		this.playerId = playerId;
		this.slot = slot;
	}

	@Override
	protected final short getCommand() {
		return 932;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeInt(out, playerId);
		ByteUtils.writeShort(out, slot);
	}

	@Override
	protected final short getBodySize() {
		// 4 for playerId plus 2 for the short slot.
		return (short) (4 + 2);
	}
}
