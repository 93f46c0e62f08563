/*
 * Sends command 726 whose whole body is the name as one length-prefixed string.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

/**
 * 
 * 名字请求封装类
 * @filename:NameRequest
 */

public final class NameRequest extends Packet {
	
	private String name;

	public NameRequest(String name) {
		this.name = name;
	}

	@Override
	protected final short getCommand() {
		return 726;
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteUtils.writeString(out, name);
	}

	@Override
	protected final short getBodySize() {
		// The size depends only on the name's prefixed encoding.
		return (short) (ByteUtils.getPrefixedSize(name));
	}
}
