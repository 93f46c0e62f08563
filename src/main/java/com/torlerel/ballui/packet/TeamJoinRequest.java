/*
 * Outgoing packet with command 842. It writes the player id and then a value, both as 4-byte ints.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class TeamJoinRequest extends Packet {
  private int playerId;
  private int value;
  
  public TeamJoinRequest(int playerId, int value) {
    this.playerId = playerId;
    this.value = value;
  }
  
  @Override
  protected final short getCommand() {
    return 842;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.playerId);
    ByteUtils.writeInt(os, this.value);
  }
  
  @Override
  protected final short getBodySize() {
    // 4 + 4 = 8 bytes, matching the two int writes.
    return 8;
  }
}
