/*
 * Handler for reply opcode 724, matching ChatSendRequest. Its handle ignores the body, so only the
 * listener passed to the base class is kept.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;

public final class ChatSendResponse extends PacketHandler {
  public ChatSendResponse(EventListener listener) {
    super(listener);
  }
  
  @Override
  public final short getOpcode() {
    return 724;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {}
}
