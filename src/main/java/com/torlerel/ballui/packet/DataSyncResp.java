/*
 * Handles opcode 0x01ff: handle parses the body into a new SyncPacket, and forward then either
 * applies it to GameState and hands it to the controller, or, when given a ServerException, hands
 * over an empty SyncPacket carrying that error.
 */
package com.torlerel.ballui.packet;

import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.SyncPacket;

public final class DataSyncResp extends PacketHandler
{

	private SyncPacket data;

	public DataSyncResp()
	{
	}

	@Override
	public short getOpcode()
	{
		return 0x01ff;
	}

	@Override
	public void handle(byte[] body, final int length)
	{
		data = new SyncPacket();
		BinaryParser.parseTaggedSection(body, 0, data);
	}
	
	@Override
	public void forward(Object... params)
	{
		// Parameters other than a ServerException are ignored, and nothing is forwarded then.
		if (params.length > 0)
		{
			if (params[0] instanceof ServerException)
			{
				ServerException e = (ServerException) params[0];
				data = new SyncPacket();
				data.error = e; 
				GameContext.getController().handleObject(data);
			}
		}
		else
		{
			// GameState is updated before the controller receives the packet.
			GameState.applyDelta(data);
			GameContext.getController().handleObject(data);
		}
	}
}
