/*
 * Handles reply 905 by passing the whole body, starting at index 0, to BinaryParser.readEntryList.
 * That call fills the list the caller supplied.
 */
package com.torlerel.ballui.packet;

import java.util.List;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;

public final class RankResponse
  extends PacketHandler
{
  private List list;
  
  public RankResponse(List list, EventListener listener) {
    super(listener);
    this.list = list;
  }
  
  @Override
  public final short getOpcode() {
    return 905;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {
    BinaryParser.readEntryList(this.list, data, 0);
  }
}
