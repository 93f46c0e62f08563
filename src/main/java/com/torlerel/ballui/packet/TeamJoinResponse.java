/*
 * Handler for reply opcode 842, matching TeamJoinRequest. Its handle ignores the body, so only the
 * listener given to the base class is kept.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class TeamJoinResponse
  extends PacketHandler
{
  public TeamJoinResponse(EventListener listener) {
    super(listener);
  }
  
  @Override
  public final short getOpcode() {
    return 842;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {}
}
