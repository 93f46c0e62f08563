package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.SyncPacket;

/**
 * 档案响应2封装类
 * @filename:ProfileReply2
 */
public final class ProfileReply2 extends PacketHandler {

	private SyncPacket holder;
	
	public ProfileReply2(SyncPacket holder, EventListener listener) {
		super(listener);
		this.holder = holder;
	}

	@Override
	public final short getOpcode() {
		return 620;
	}

	/**
	 * Parses the body into the holder given at construction, passing the command from this packet's
	 * header.
	 */
	@Override
	public final void handle(byte[] data, int offset) {
		BinaryParser.parseByCode(data, 0, holder, getHeader().getCommand());
	}

}
