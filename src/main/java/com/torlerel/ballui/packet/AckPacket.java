/*
 * Handler for opcode 0x03A6 that does nothing with the packet body; it only passes its
 * EventListener on to PacketHandler.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class AckPacket extends PacketHandler
{

	public AckPacket(EventListener eventListener)
	{
		super(eventListener);
	}

	@Override
	public void handle(byte[] body, int length)
	{
	}

	@Override
	public short getOpcode()
	{
		return 0x03A6;
	}

}
