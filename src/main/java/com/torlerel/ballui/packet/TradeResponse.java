/*
 * Handler for reply opcode 718, matching TradeRequest. Its handle ignores the body entirely.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class TradeResponse
  extends PacketHandler
{
  public TradeResponse(EventListener listener) {
    super(listener);
  }
  
  @Override
  public final short getOpcode() {
    return 718;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {}
}
