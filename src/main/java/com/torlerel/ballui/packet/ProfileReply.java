/*
 * Handles command-971 replies by decoding one table entry into the AssetType given at
 * construction.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.BinaryParser;

public final class ProfileReply extends PacketHandler
{
	private AssetType profile;

	public ProfileReply(AssetType profile, EventListener p_Listener)
	{
		super(p_Listener);
		this.profile = profile;
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 971;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		// Decoding starts at offset 4, skipping the body's first 4 bytes; the next offset that
		// readTableEntry returns is not used.
		BinaryParser.readTableEntry(profile, body, 4);
	}
}
