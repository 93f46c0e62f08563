/*
 * Sends command 727 with the account and password as length-prefixed strings, followed by the
 * level as a 2-byte short.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

/**
 * 登陆请求3封装类
 * @filename:LoginRequest3
 */
public final class LoginRequest3 extends Packet {

	private String account;
	private String password;
	private short level;
	
	public LoginRequest3(String account, String password, short level) {
		this.account = account;
		this.password = password;
		this.level = level;
	}
	
	@Override
	protected final short getCommand() {
		return 727;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeString(out, account);
		ByteUtils.writeString(out, password);
		ByteUtils.writeShort(out, level);
	}

	@Override
	protected final short getBodySize() {
		// Each string adds its prefixed size and the short level adds 2, in the same order
		// writeBody writes them.
		return (short) (ByteUtils.getPrefixedSize(account)
				+ ByteUtils.getPrefixedSize(password)
				+ 2);
	}
}
