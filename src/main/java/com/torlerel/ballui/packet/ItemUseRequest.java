/*
 * Builds a command-610 packet whose 4-byte body is the id of the item to use; ItemUseReply handles
 * the reply with that code.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class ItemUseRequest extends Packet
{
	private int itemId;
	
	public ItemUseRequest(int itemId)
	{
		this.itemId = itemId;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 610;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.itemId);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) 4;
	}
}
