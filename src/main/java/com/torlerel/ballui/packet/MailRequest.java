/*
 * Outgoing packet with command 933. Its body is the 4-byte mail id and nothing else, so
 * getBodySize is fixed at 4.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class MailRequest extends Packet {
  private int mailId;
  
  public MailRequest(int mailId) {
    this.mailId = mailId;
  }
  
  @Override
  protected final short getCommand() {
    return 933;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.mailId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
