/*
 * Outgoing packet with command 613. The body is the player id as an int, the slot as a short and
 * the count as an int. The constructor takes playerId first, matching the order in which the
 * fields are written.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class SlotUpdateRequest extends Packet {
  private short slot;
  private int count;
  private int playerId;
  
  public SlotUpdateRequest(int playerId, short slot, int count) {
    this.slot = slot;
    this.count = count;
    this.playerId = playerId;
  }
  
  @Override
  protected final short getCommand() {
    return 613;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.playerId);
    ByteUtils.writeShort(os, this.slot);
    ByteUtils.writeInt(os, this.count);
  }
  
  @Override
  protected final short getBodySize() {
    // 4 + 2 + 4 = 10 bytes, matching the three writes in writeBody.
    return 10;
  }
}
