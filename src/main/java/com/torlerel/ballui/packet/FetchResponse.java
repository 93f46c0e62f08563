package com.torlerel.ballui.packet;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.SyncPacket;

public final class FetchResponse extends PacketHandler {
  private SyncPacket syncPacket;
  
  public FetchResponse(SyncPacket syncPacket, EventListener listener) {
    super(listener);
    this.syncPacket = syncPacket;
  }
  
  @Override
  public final short getOpcode() {
    return 915;
  }
  
  /**
   * The parsing layout is chosen by the header command. Parsing reads from index 0
   * into the shared SyncPacket.
   */
  @Override
  public final void handle(byte[] data, int offset) {
    BinaryParser.parseByCode(data, 0, this.syncPacket, getHeader().getCommand());
  }
}
