/*
 * Outgoing packet with command 845. It writes the player id and the value as 4-byte ints, then the
 * kind as a 2-byte short.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ScoreRequest extends Packet {
  private int playerId;
  private int value;
  private short kind;
  
  public ScoreRequest(int playerId, int value, short kind) {
    this.playerId = playerId;
    this.value = value;
    this.kind = kind;
  }
  
  @Override
  protected final short getCommand() {
    return 845;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.playerId);
    ByteUtils.writeInt(os, this.value);
    ByteUtils.writeShort(os, this.kind);
  }
  
  @Override
  protected final short getBodySize() {
    // 4 + 4 + 2 = 10 bytes. Here kind is written last, while BatchUpdateRequest writes it second.
    return 10;
  }
}
