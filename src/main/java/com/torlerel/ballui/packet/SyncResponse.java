/*
 * Handles reply 930 by decoding a fixed 10-byte layout into the Counters the caller supplied. It
 * reads three shorts at indices 0, 2 and 4, then an int at index 6.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.Counters;

public final class SyncResponse
  extends PacketHandler
{
  private Counters counters;
  
  public SyncResponse(Counters counters, EventListener listener) {
    super(listener);
    this.counters = counters;
  }
  
  @Override
  public final short getOpcode() {
    return 930;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {
    Counters cnt = this.counters;
    // Positions are absolute from index 0, not relative to offset, so the body must be at least 10
    // bytes long.
    cnt.setHp(ByteUtils.readShort(data, 0));
    cnt.setMp(ByteUtils.readShort(data, 2));
    cnt.setPower(ByteUtils.readShort(data, 4));
    cnt.setTime(ByteUtils.readInt(data, 6));
  }
}
