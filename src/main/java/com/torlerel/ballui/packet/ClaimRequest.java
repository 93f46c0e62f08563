/*
 * Builds a command-686 packet with a user id, a claim type fixed at 0 and a count.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class ClaimRequest extends Packet
{
	private int userId;
	private short claimType;
	private int count;

	public ClaimRequest(int userId, int count)
	{
		this.userId = userId;
		this.claimType = 0;
		this.count = count;
	}

	@Override
	protected final short getCommand()
	{
		return (short) 686;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.userId);
		ByteUtils.writeShort(os, this.claimType);
		ByteUtils.writeInt(os, this.count);
	}

	@Override
	protected final short getBodySize()
	{
		// Body is 10 bytes: int userId, short claimType, int count, in the order writeBody writes
		// them.
		return (short) (4 + 2 + 4);
	}
}
