package com.torlerel.ballui.packet;

import java.util.HashMap;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.Point;

public final class MapResponse
  extends PacketHandler
{
  HashMap map;
  
  public MapResponse(HashMap map, EventListener listener) {
    super(listener);
    this.map = map;
  }
  
  @Override
  public final short getOpcode() {
    return 978;
  }
  
  /**
   * The map is cleared first, so points from an earlier call do not remain. The count is read at
   * bytes offset + 4 to offset + 7, and each point is an 8-byte x,y pair.
   */
  @Override
  public final void handle(byte[] data, int offset) {
    this.map.clear();
    int nLen = ByteUtils.readInt(data, offset + 4);
    int index = offset + 4 + 4;
    int i;
    // Stops at nLen or when fewer than 8 bytes remain. A repeated x replaces the earlier point.
    for (i = 0; i < nLen && index >= 0 && index + 8 <= data.length; i++) {
      Point point = new Point();
      point.setX(ByteUtils.readInt(data, index));
      index += 4;
      point.setY(ByteUtils.readInt(data, index));
      index += 4;
      this.map.put(point.getX(), point);
    } 
  }
}
