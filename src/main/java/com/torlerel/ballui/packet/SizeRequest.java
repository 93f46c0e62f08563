/*
 * Sends command 612 with width and height as two 4-byte ints. ValueReply handles opcode 612.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

/**
 * 大小请求封装类
 * @filename:SizeRequest
 */
public final class SizeRequest extends Packet {

    private int width;
    private int height;

	public SizeRequest(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	protected final short getCommand() {
		return 612;
	}

	@Override
	protected final void writeBody(OutputStream out) {
        ByteUtils.writeInt(out, this.width);
        ByteUtils.writeInt(out, this.height);
	}

	@Override
	protected final short getBodySize() {
        // 8 bytes, for the two ints written by writeBody.
        return (short)8;
	}
}
