/*
 * Outgoing packet with command 978 and an empty body, so writeBody writes nothing and getBodySize
 * returns 0.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;

public final class HeartbeatRequest extends Packet {
  @Override
  protected final short getCommand() {
    return 978;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {}
  
  @Override
  protected final short getBodySize() {
    return 0;
  }
}
