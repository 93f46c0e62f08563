/*
 * Handles opcode 714 by filling a Squad through BinaryParser.readGroups. The Squad is created once
 * with the handler and reused on every call, and getData exposes it.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.Squad;

public final class InventoryReply extends PacketHandler {

	private Squad data = new Squad();
	
	@Override
	public final short getOpcode() {
		return 714;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		BinaryParser.readGroups(this.data, data, 0);
	}

	public final Squad getData() {
		return data;
	}

}
