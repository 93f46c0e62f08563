/*
 * Registers a handler for opcode 727, the code LoginRequest3 sends. handle ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

/**
 * 登陆响应2封装类
 * @filename:LoginReply2
 */
public final class LoginReply2 extends PacketHandler {

	public LoginReply2(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 727;
	}

	@Override
	public final void handle(byte[] data, int offset) {
	}

}
