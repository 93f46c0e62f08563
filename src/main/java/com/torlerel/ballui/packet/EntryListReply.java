/*
 * Handles opcode 904 by parsing the whole body from index 0 as a record list. It stores the list
 * in the PagedList given at construction.
 */
package com.torlerel.ballui.packet;

import java.util.ArrayList;
import java.util.List;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet.PagedList;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;

public final class EntryListReply extends PacketHandler {

	private PagedList entries;
	
	public EntryListReply(EventListener listener, PagedList entries) {
		super(listener);
		this.entries = entries;
	}

	@Override
	public final short getOpcode() {
		return 904;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		List items = new ArrayList();
		BinaryParser.readRecords(data, 0, items);
		entries.setItems(items);
		// The total count is just the number of records parsed from this one reply.
		entries.setTotalCount(items.size());
	}

}
