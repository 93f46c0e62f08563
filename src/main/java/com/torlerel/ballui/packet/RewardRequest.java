/*
 * Builds a command-844 packet whose 4-byte body is a reward id; RewardReply handles the reply
 * carrying the same code.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class RewardRequest extends Packet
{
	private int rewardId;
	
	public RewardRequest(int rewardId)
	{
		this.rewardId = rewardId;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 844;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.rewardId);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) 4;
	}
}
