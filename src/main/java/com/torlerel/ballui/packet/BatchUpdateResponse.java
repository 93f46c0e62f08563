/*
 * Handler for reply opcode 820, matching BatchUpdateRequest. Its handle ignores the body, so only
 * the listener passed to the base class is kept.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class BatchUpdateResponse
  extends PacketHandler
{
  public BatchUpdateResponse(EventListener listener) {
    super(listener);
  }
  
  @Override
  public final short getOpcode() {
    return 820;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {}
}
