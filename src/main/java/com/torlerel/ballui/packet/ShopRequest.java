/*
 * Outgoing packet with command 979. Its body is the 4-byte shop id and nothing else, so
 * getBodySize is fixed at 4.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ShopRequest extends Packet {
  int shopId;
  
  public ShopRequest(int shopId) {
    this.shopId = shopId;
  }
  
  @Override
  protected final short getCommand() {
    return 979;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.shopId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
