/*
 * Handles reply 917 by storing the int at index 0 as count. forward then replaces whatever
 * arguments it receives with that single count. handle must therefore run before forward, or the
 * count from an earlier reply, or 0, is passed on.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;

public final class ToggleResponse
  extends PacketHandler
{
  private int count;
  
  public ToggleResponse(EventListener listener) {
    super(listener);
  }
  
  @Override
  public final short getOpcode() {
    return 917;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {
    this.count = ByteUtils.readInt(data, 0);
  }
  
  @Override
  public final void forward(Object... args) {
    super.forward(new Object[] { Integer.valueOf(this.count) });
  }
}
