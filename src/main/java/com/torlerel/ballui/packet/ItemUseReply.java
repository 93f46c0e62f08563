/*
 * Handles command-610 replies by handing the whole body, from offset 0, to
 * BinaryParser.parseByCode, which fills the SyncPacket given at construction.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.SyncPacket;

public final class ItemUseReply extends PacketHandler
{
	private SyncPacket item;

	public ItemUseReply(SyncPacket item, EventListener p_Listener)
	{
		super(p_Listener);
		this.item = item;
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 610;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		// The parse routine is selected by the command in this reply's own header.
		BinaryParser.parseByCode(body, 0, this.item, this.getHeader().getCommand());
	}
}
