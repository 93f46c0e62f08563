/*
 * Builds a command-728 packet whose 4-byte body is a single integer value; StatusReply reads the
 * token that comes back.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class StatusRequest extends Packet
{
	private int value;
	
	public StatusRequest(int value)
	{
		this.value = value;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 728;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.value);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) 4;
	}
}
