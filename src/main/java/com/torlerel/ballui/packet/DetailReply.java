/*
 * Decodes an opcode 900 reply, the code LevelRequest sends, into a new PlayerState and publishes
 * it through the static GameState.sink. The body is read in sequence: four ints, a flag byte,
 * wins, losses, a Counter block, an optional int history, a turn int and a record list.
 */
package com.torlerel.ballui.packet;

import java.util.ArrayList;
import java.util.List;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerState;

public final class DetailReply extends PacketHandler {

	private PlayerState detail;
	
	public DetailReply(EventListener listener) {
		super(listener);
	}

	@Override
	public final short getOpcode() {
		return 900;
	}

	@Override
	public final void handle(byte[] data, int offset) {
		// Reading starts at 0 whatever offset is passed. Each read moves pos by the bytes it
		// consumed.
		int pos = 0;
		
		detail = new PlayerState();
		PlayerState hold = detail;
		
		int s1 = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setTargetTime(s1);
		int s2 = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setScore(s2);
		int s3 = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setBonus(s3);
		int s4 = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setRank(s4);
		
		// The byte is sign-extended when widened to short.
		byte f = data[pos++];
		hold.setFlag((short) f);
		
		int w = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setWins(w);
		int l = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setLosses(l);
		
		Counter reward = new Counter();
		// readCounters returns the position after the counter block, so every later field depends
		// on it.
		pos = BinaryParser.readCounters(reward, data, pos);
		hold.setReward(reward);
		
		int cnt = ByteUtils.readInt(data, pos);
		pos += 4;
		
		// With cnt zero or below, no history is set. The loop also stops when fewer than 4 bytes
		// remain: with cnt 10, pos 100 and length 108, it reads 2 entries.
		if (cnt > 0) {
			List hist = new ArrayList();
			for (int i = 0; i < cnt && pos + 4 <= data.length; i++) {
				hist.add(ByteUtils.readInt(data, pos));
				pos += 4;
			}
			hold.setHistory(hist);
		}
		
		int x = ByteUtils.readInt(data, pos);
		pos += 4;
		hold.setTurn(x);
		
		ArrayList cond = new ArrayList();
		BinaryParser.readRecords(data, pos, cond);
		hold.setResults(cond);
		
		GameState.sink = detail;
	}

}
