/*
 * Outgoing packet with command 680. Its body is the 4-byte save id and nothing else, so
 * getBodySize is fixed at 4.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class SaveRequest extends Packet {
  private int saveId;
  
  public SaveRequest(int saveId) {
    this.saveId = saveId;
  }
  
  @Override
  protected final short getCommand() {
    return 680;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.saveId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
