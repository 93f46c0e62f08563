/*
 * Handler for reply opcode 960. It is built with the no-argument base constructor, and its handle
 * ignores the body.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.packet2.PacketHandler;

public final class PingResponse
  extends PacketHandler
{
  @Override
  public final short getOpcode() {
    return 960;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {}
}
