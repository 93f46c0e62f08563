/*
 * Reads replies for opcode 0x021C, the same code ValueRequest sends: a short status code at offset
 * 0 followed by an int count at offset 2, exposed through getState and getCount.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;

public final class StatusResponse extends PacketHandler
{

	private short code;
	private int count;

	public StatusResponse(EventListener eventListener)
	{
		super(eventListener);
	}

	@Override
	public void handle(final byte buffer[], int length)
	{
		code = ByteUtils.readShort(buffer, 0);
		count = ByteUtils.readInt(buffer, 2);
	}

	@Override
	public short getOpcode()
	{
		return 0x021C;
	}
	
	@Override
	public short getState()
	{
		return code;
	}
	
	public int getCount()
	{
		return count;
	}
}
