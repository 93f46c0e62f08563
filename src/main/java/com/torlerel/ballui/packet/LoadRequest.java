/*
 * Outgoing packet with command 918. Its body is the 4-byte load id and nothing else, so
 * getBodySize is fixed at 4.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class LoadRequest extends Packet {
  private int loadId;
  
  public LoadRequest(int loadId) {
    this.loadId = loadId;
  }
  
  @Override
  protected final short getCommand() {
    return 918;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.loadId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
