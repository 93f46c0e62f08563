/*
 * Builds a command-684 packet whose 4-byte body is a single type integer; FriendsReply handles the
 * reply with the same code.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class FriendsRequest extends Packet
{
	private int type;
	
	public FriendsRequest(int type)
	{
		this.type = type;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 684;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.type);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) 4;
	}
}
