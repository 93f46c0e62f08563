/*
 * Fills the Loadout given at construction from an opcode 901 reply. The body holds an enabled
 * short, a record list, a count of template ids resolved through ConfigRegistry.playerTable, and a
 * LevelGroup built by parseSection and then readKeys. Each returned position feeds the next read.
 */
package com.torlerel.ballui.packet;

import java.util.ArrayList;
import java.util.List;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.LevelGroup;
import com.torlerel.ballui.data.Loadout;

/**
 * 概述响应封装类
 * @filename:SummaryReply
 */
public final class SummaryReply extends PacketHandler {

	private Loadout summary;
	
	public SummaryReply(EventListener listener, Loadout summary) {
		super(listener);
		this.summary = summary;
	}

	@Override
	public final short getOpcode() {
		return 901;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		
		int pos = 0;
		
		Loadout cond = summary;
		
		// Any nonzero short enables the loadout.
		int cnt = ByteUtils.readShort(data, pos);
		pos += 2;
		cond.setEnabled(cnt != 0);
		
		ArrayList items = new ArrayList();
		pos = BinaryParser.readRecords(data, pos, items);
		cond.setItems(items);
		
		cnt = ByteUtils.readInt(data, pos);
		pos += 4;
		
		List templates = new ArrayList();
		
		// Ids past the remaining bytes are not read. Each id read is replaced in the list by
		// whatever playerTable.getRecord returns for it.
		for (int i = 0; i < cnt && pos + 4 <= data.length; i++) {
			int x = ByteUtils.readInt(data, pos);
			pos += 4;
			
			Object template = ConfigRegistry.playerTable.getRecord(x);
			
			templates.add(template);
		}
		
		cond.setTemplates(templates);
		
		LevelGroup group = new LevelGroup();
		
		int key = pos;
		pos = BinaryParser.parseSection(key, data, group);
		// readKeys continues from where parseSection stopped, so the two calls must stay in this
		// order.
		BinaryParser.readKeys(pos, data, group);
		
		cond.setProfile(group);
	}

}
