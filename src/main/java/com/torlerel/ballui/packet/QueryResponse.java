/*
 * Handles reply 915 by calling BinaryParser.readFlags, which decodes the body into the StatusInfo
 * the caller supplied. The object is updated in place, so the caller keeps the same reference and
 * reads its fields afterwards.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.StatusInfo;

public final class QueryResponse extends PacketHandler {
  private StatusInfo info;
  
  public QueryResponse(StatusInfo info, EventListener listener) {
    super(listener);
    this.info = info;
  }
  
  @Override
  public final short getOpcode() {
    return 915;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {
    BinaryParser.readFlags(data, this.info);
  }
}
