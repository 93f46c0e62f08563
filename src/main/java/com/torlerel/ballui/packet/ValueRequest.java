/*
 * Request with command 0x021c whose body is the single int value; getBodySize returns 4, which
 * must match the bytes writeBody writes.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public final class ValueRequest extends Packet
{

	int value;

	public ValueRequest(int value)
	{
		this.value = value;
	}

	@Override
	protected short getCommand()
	{
		return 0x021c;
	}

	@Override
	protected void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, value);
	}

	@Override
	protected short getBodySize()
	{
		return 0x00000004;
	}
}
