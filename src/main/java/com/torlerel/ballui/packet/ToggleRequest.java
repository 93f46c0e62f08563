/*
 * Outgoing packet with command 917. It writes the toggle id as a 4-byte int, followed by a 2-byte
 * flag that the constructor always sets to 1, giving a fixed 6-byte body.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ToggleRequest extends Packet {
  private int toggleId;
  private short flag;
  
  public ToggleRequest(int toggleId) {
    this.toggleId = toggleId;
    this.flag = 1;
  }
  
  @Override
  protected final short getCommand() {
    return 917;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.toggleId);
    ByteUtils.writeShort(os, this.flag);
  }
  
  @Override
  protected final short getBodySize() {
    return 6;
  }
}
