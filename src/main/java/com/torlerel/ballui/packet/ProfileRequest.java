/*
 * Builds a command-971 packet whose 4-byte body is the user id whose profile is requested;
 * ProfileReply decodes the answer.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class ProfileRequest extends Packet
{
	private int userId;
	
	public ProfileRequest(int userId)
	{
		this.userId = userId;
	}

	@Override
	protected final short getCommand()
	{
		return (short) 971;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.userId);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) (0 + 4);
	}
}
