/*
 * Outgoing packet with command 915. Its 4-byte body is just the fetch id. QueryRequest uses the
 * same command number with the same body layout.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class FetchRequest extends Packet {
  private int fetchId;
  
  public FetchRequest(int fetchId) {
    this.fetchId = fetchId;
  }
  
  @Override
  protected final short getCommand() {
    return 915;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.fetchId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
