/*
 * Parses a command-841 reply into the TimedMessage supplied at construction: id, title, two
 * single-byte codes, flags, content, sender, a list of AssetType prizes and a timestamp. Offsets
 * advance by each field's size, and prize entries are decoded by BinaryParser.readTableEntry,
 * which returns the offset of the next field. After all fields are set the message is passed to
 * ConfigRegistry.fillErrorText.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.TimedMessage;

import java.util.ArrayList;
import java.util.List;

public final class MatchReply extends PacketHandler
{
	private TimedMessage matchInfo;

	public MatchReply(TimedMessage matchInfo, EventListener p_Listener)
	{
		super(p_Listener);
		this.matchInfo = matchInfo;
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 841;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		int offset = 0;
		
		//main id
		int mainId = ByteUtils.readInt(body, offset);
		offset += 4;
		this.matchInfo.setId(mainId);
		
		//match title
		int titleSize = ByteUtils.readInt(body, offset);
		offset += 4;
		
		String title = ByteUtils.readString(body, offset, titleSize);
		offset += titleSize;
		this.matchInfo.setTitle(title);
		
		//sub id
		byte subId = body[offset];
		offset += 1;
		
		//sub id
		byte subId2 = body[offset];
		offset += 1;
		
		//extras
		int extras = ByteUtils.readInt(body, offset);
		offset += 4;
		this.matchInfo.setKind(subId);
		this.matchInfo.setPriority(subId2);
		this.matchInfo.setFlags(extras);
		
		//match content
		int contentSize = ByteUtils.readInt(body, offset);
		offset += 4;
		String content = ByteUtils.readString(body, offset, contentSize);
		offset += contentSize;
		this.matchInfo.setBody(content);
		
		//sender
		int senderSize = ByteUtils.readInt(body, offset);
		offset += 4;
		String sender = ByteUtils.readString(body, offset, senderSize);
		offset += senderSize;
		this.matchInfo.setSender(sender);
		
		//prizes
		int len2 = ByteUtils.readInt(body, offset);
		offset += 4;
		
		// A fresh list replaces any attachments the message had, even when the prize count is
		// zero.
		List prizes = new ArrayList();
		
		for(int i = 0; i < len2; i++)
		{
			AssetType prize = new AssetType();
			offset = BinaryParser.readTableEntry(prize, body, offset);
			prizes.add(prize);
		}
		
		this.matchInfo.setAttachments(prizes);
		
		//time
		long time = ByteUtils.readInt(body, offset);
		this.matchInfo.setTimestamp(time);
		
		ConfigRegistry.fillErrorText(this.matchInfo);
	}
}
