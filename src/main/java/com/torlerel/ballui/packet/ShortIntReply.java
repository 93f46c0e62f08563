/*
 * Handles opcode 686 by reading a 2-byte short and then a 4-byte int from the start of the body.
 * Both go into one-element arrays held by the handler and are overwritten on each call.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;

/**
 * 短整与普通整形响应封装类
 * @filename:ShortIntReply
 */
public final class ShortIntReply extends PacketHandler {

	/**
	 * 接收的短整形字段值
	 */
	private short[] shortValue = new short[1];
	/**
	 * 接收的普通整形字段值
	 */
	private int[] intValue = new int[1];
	
	/**
	 * 构造函数
	 * @param listener 事件监听器
	 */
	public ShortIntReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 686;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		// These locals alias the field arrays, so writing element 0 updates the stored values.
		short[] shortValue = this.shortValue;
		int[] intValue = this.intValue;
		int pos = 0;
		
		shortValue[0] = ByteUtils.readShort(data, pos);
		pos += 2;
		intValue[0] = ByteUtils.readInt(data, pos);
	}

}
