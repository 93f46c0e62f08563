/*
 * Builds a command-970 packet with an empty body; SyncReply parses the reply that carries the same
 * code.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;

import java.io.OutputStream;

public final class SyncRequest2 extends Packet
{
	@Override
	protected final short getCommand()
	{
		return (short) 970;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
	}

	@Override
	protected final short getBodySize()
	{
		return (short) 0;
	}
}
