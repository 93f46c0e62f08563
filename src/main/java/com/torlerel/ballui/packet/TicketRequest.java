/*
 * Builds a command-843 packet with an 8-byte body: a ticket id followed by a count, each written
 * as a 4-byte int.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class TicketRequest extends Packet
{
	private int ticketId;
	private int count;
	
	public TicketRequest(int ticketId, int count)
	{
		this.ticketId = ticketId;
		this.count = count;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 843;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.ticketId);
		ByteUtils.writeInt(os, this.count);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) (4 + 4);
	}
}
