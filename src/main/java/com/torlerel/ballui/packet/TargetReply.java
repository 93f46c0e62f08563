package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.SyncPacket;

public final class TargetReply extends PacketHandler {

	private SyncPacket target;
	
	public TargetReply(SyncPacket target, EventListener listener) {
		super(listener);
		this.target = target;
	}

	@Override
	public final short getOpcode() {
		return 714;
	}

	/**
	 * Fills the target passed to the constructor from the body, passing the command from this
	 * packet's header.
	 */
	@Override
	public final void handle(byte[] data, int offset) {
		BinaryParser.parseByCode(data, 0, target, getHeader().getCommand());
	}

}
