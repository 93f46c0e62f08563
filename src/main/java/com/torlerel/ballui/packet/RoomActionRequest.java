/*
 * Builds a command-719 packet carrying a room id, a seat index and a ready flag.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class RoomActionRequest extends Packet
{
	private int roomId;
	private int seatIndex;
	private short ready;
	
	public RoomActionRequest(int roomId, int seatIndex, short ready)
	{
		this.roomId = roomId;
		this.seatIndex = seatIndex;
		this.ready = ready;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 719;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, roomId);
		ByteUtils.writeInt(os, seatIndex);
		ByteUtils.writeShort(os, ready);
	}

	@Override
	protected final short getBodySize()
	{
		// 10 bytes: two 4-byte ints then a 2-byte short, matching the order in writeBody.
		return (short) (6 + 4);
	}
}
