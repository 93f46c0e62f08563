/*
 * Handles command-728 replies by reading one length-prefixed string and storing it as the wallet
 * token.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.GameState;

public final class StatusReply extends PacketHandler
{
	public StatusReply(EventListener p_Listener)
	{
		super(p_Listener);
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 728;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		int offset = 0;
		
		//token
		int tokenSize = ByteUtils.readInt(body, offset);
		offset += 4;
		// A 4-byte length comes first, then that many bytes of token; nothing after the token is
		// read.
		String token = ByteUtils.readString(body, offset, tokenSize);
		GameState.wallet.setToken(token);
	}
}
