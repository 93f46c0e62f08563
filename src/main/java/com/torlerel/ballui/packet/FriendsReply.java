/*
 * Parses a command-684 reply into ItemEntry objects and appends them to the list supplied by the
 * caller, which is not cleared first.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.ItemEntry;

import java.util.List;

public final class FriendsReply extends PacketHandler
{
	private List friends;
	
	public FriendsReply(EventListener p_Listener, List friends)
	{
		super(p_Listener);
		this.friends = friends;
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 684;
	}

	@Override
	public final void handle(byte[] body, int p_Size)
	{
		List atts = this.friends;
		int offset = 0;
		// Body starts with a 4-byte entry count; each entry then takes 5 bytes, so 2 entries
		// consume 4 + 2 * 5 = 14 bytes.
		int size = ByteUtils.readInt(body, offset);
		offset += 4;
		
		for(int i = 0; i < size; i++)
		{
			ItemEntry attachment = new ItemEntry();
			
			//id
			int id = ByteUtils.readInt(body, offset);
			offset += 4;
			attachment.setId(id);
			
			//user validity
			boolean validity = (body[offset] == 1)?true:false;
			offset += 1;
			attachment.setEnabled(validity);
			
			atts.add(attachment);
		}
	}
}
