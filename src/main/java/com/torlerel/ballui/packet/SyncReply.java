/*
 * Parses a command-970 reply into the CooldownTracker given at construction: two shorts for kind
 * and ticks, a reset, four skipped bytes, then a list of typed values turned into seconds
 * remaining.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.CooldownTracker;

public final class SyncReply extends PacketHandler
{
	private CooldownTracker playerStats;

	public SyncReply(CooldownTracker playerStats, EventListener p_Listener)
	{
		super(p_Listener);
		this.playerStats = playerStats;
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 970;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		int offset = 0;
		
		short num = ByteUtils.readShort(body, offset);
		offset += 2;
		playerStats.setKind(num);
		
		short num2 = ByteUtils.readShort(body, offset);
		offset += 2;
		playerStats.setTicks(num2);
		
		// reset is called after kind and ticks are stored and before any countdown from the list
		// is set.
		playerStats.reset();
		
		//skipped
		offset += 4;
		
		int len2 = ByteUtils.readInt(body, offset);
		offset += 4;

		for(int i = 0; i < len2; i++)
		{
			int resType = ByteUtils.readInt(body, offset);
			offset += 4;
			
			int resource = ByteUtils.readInt(body, offset);
			offset += 4;
			
			// Each value becomes seconds remaining by subtracting GameContext.getTime() / 1000: a
			// value of 1000 at getTime 990000 gives 1000 - 990 = 10; types other than 1, 2 and 3
			// are read and ignored.
			switch(resType)
			{
			case 1:
				playerStats.setAttemptsLeft((int) (resource - GameContext.getTime() / 1000));
				break;
			case 2:
				playerStats.setSecondsLeft((int) (resource - GameContext.getTime() / 1000));
				break;
			case 3:
				playerStats.setRetriesLeft((int) (resource - GameContext.getTime() / 1000));
				break;
			}
		}
	}
}
