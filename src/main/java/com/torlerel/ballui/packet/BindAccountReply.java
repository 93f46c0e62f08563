/*
 * Handler for replies with opcode 721, the command BindAccountRequest sends; handle leaves the
 * body unread and changes no state.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class BindAccountReply extends PacketHandler
{
	public BindAccountReply(EventListener p_Listener)
	{
		super(p_Listener);
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 721;
	}

	@Override
	public final void handle(byte[] body, int len)
	{

	}
}
