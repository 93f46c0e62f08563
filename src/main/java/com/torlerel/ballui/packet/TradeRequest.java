/*
 * Outgoing packet with command 718. It writes the trade id as an int, x and y as shorts, the count
 * as an int and a trailing flag short that is always 0.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class TradeRequest extends Packet {
  private short x;
  private short y;
  private int count;
  private short flag;
  private int tradeId;
  
  public TradeRequest(int tradeId, short x, short y, int count) {
    this.tradeId = tradeId;
    this.x = x;
    this.y = y;
    this.count = count;
    this.flag = 0;
  }
  
  @Override
  protected final short getCommand() {
    return 718;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.tradeId);
    ByteUtils.writeShort(os, this.x);
    ByteUtils.writeShort(os, this.y);
    ByteUtils.writeInt(os, this.count);
    ByteUtils.writeShort(os, this.flag);
  }
  
  @Override
  protected final short getBodySize() {
    // 4 + 2 + 2 + 4 + 2 = 14 bytes, matching the five writes in writeBody.
    return 14;
  }
}
