/*
 * Builds a command-512 packet from the user id and password held in Prefs, values that LoginReply
 * and DeviceLoginRequest write there, so it is built after those have run.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ball.util.Prefs;

import java.io.OutputStream;

public final class LoginRequest2 extends Packet
{
	private int userId;
	private String password;
	
	public LoginRequest2()
	{
		this.userId = Prefs.getInt("torlerel_basketball_userid");
		this.password = Prefs.getString("torlerel_basketball_password");
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 512;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.userId);
		ByteUtils.writeString(os, this.password);
	}

	@Override
	protected final short getBodySize()
	{
		// 4 bytes for userId plus the prefixed size of the stored password.
		return (short) (4 + ByteUtils.getPrefixedSize(password));
	}
}
