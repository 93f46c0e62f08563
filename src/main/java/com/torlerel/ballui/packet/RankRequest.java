/*
 * Outgoing packet with command 905. Its body is the 4-byte rank id and nothing else, so
 * getBodySize is fixed at 4.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class RankRequest extends Packet {
  private int rankId;
  
  public RankRequest(int rankId) {
    this.rankId = rankId;
  }
  
  @Override
  protected final short getCommand() {
    return 905;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.rankId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
