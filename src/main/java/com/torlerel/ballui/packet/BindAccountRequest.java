/*
 * Builds a command-721 packet carrying a channel number followed by a bind key string.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class BindAccountRequest extends Packet
{
	private int channel;
	private String bindKey;
	
	public BindAccountRequest(int channel, String bindKey)
	{
		this.channel = channel;
		this.bindKey = bindKey;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 721;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.channel);
		ByteUtils.writeString(os, this.bindKey);
	}

	@Override
	protected final short getBodySize()
	{
		// Size is 4 for the channel int plus what ByteUtils.getPrefixedSize counts for the key,
		// which has to agree with what writeString emits.
		return (short) (4 + ByteUtils.getPrefixedSize(this.bindKey));
	}
}
