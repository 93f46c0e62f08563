/*
 * Builds an outgoing packet with command 716 that carries a room id, a mode and a list of integer
 * ids.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class BatchRequest extends Packet
{
	private int roomId;
	private List ids;
	private int mode;
	
	public BatchRequest(int roomId, int mode, List ids)
	{
		this.roomId = roomId;
		this.ids = ids;
		this.mode = mode;
	}
	
	@Override
	protected final short getCommand()
	{
		return (short) 716;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteUtils.writeInt(os, this.roomId);
		ByteUtils.writeInt(os, this.mode);
		ByteUtils.writeInt(os, ids.size());
		Iterator it = ids.iterator();
		while(it.hasNext())
		{
			// Each element must be an Integer; any other element type throws ClassCastException
			// while the body is written.
			ByteUtils.writeInt(os, ((Integer) it.next()).intValue());
		}
	}

	@Override
	protected final short getBodySize()
	{
		// Body is 4-byte roomId, 4-byte mode, 4-byte count, then 4 bytes per id; with 3 ids that
		// is 8 + 4 + 12 = 24 bytes.
		return (short) (8 + 4 + ids.size() * 4);
	}
}
