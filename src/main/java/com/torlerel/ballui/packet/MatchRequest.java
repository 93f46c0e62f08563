/*
 * Builds a command-841 packet with an 8-byte body, matchId then matchMode as 4-byte ints;
 * MatchReply parses the reply with the same code.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class MatchRequest extends Packet
{
	private int matchId;
	private int matchMode;
	
	public MatchRequest(int matchId, int matchMode)
	{
		this.matchId = matchId;
		this.matchMode = matchMode;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 841;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.matchId);
		ByteUtils.writeInt(os, this.matchMode);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) (4 + 4);
	}
}
