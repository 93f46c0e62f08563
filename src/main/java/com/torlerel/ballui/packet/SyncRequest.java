/*
 * Outgoing packet with command 930. Its body is the 4-byte sync id and nothing else, so
 * getBodySize is fixed at 4.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class SyncRequest extends Packet {
  private int syncId;
  
  public SyncRequest(int syncId) {
    this.syncId = syncId;
  }
  
  @Override
  protected final short getCommand() {
    return 930;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.syncId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
