/*
 * Handles command-844 replies by passing the body from offset 0 to BinaryParser.parseByCode, with
 * the parse chosen by this reply header's command and the result written into the supplied
 * SyncPacket.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.SyncPacket;

public final class RewardReply extends PacketHandler
{
	private SyncPacket reward;

	public RewardReply(SyncPacket reward, EventListener p_Listener)
	{
		super(p_Listener);
		this.reward = reward;
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 844;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		BinaryParser.parseByCode(body, 0, this.reward, this.getHeader().getCommand());
	}
}
