/*
 * Outgoing packet with command 820. It carries a player id, a 16-bit kind, an int value and a list
 * of integer ids. writeBody writes these in that fixed order, and getBodySize must match the
 * written bytes exactly.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;
import java.util.List;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class BatchUpdateRequest extends Packet {
  private int playerId;
  private short kind;
  private int value;
  private List ids;
  
  public BatchUpdateRequest(int playerId, short kind, int value, List ids) {
    this.playerId = playerId;
    this.kind = kind;
    this.value = value;
    this.ids = ids;
  }
  
  @Override
  protected final short getCommand() {
    return 820;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.playerId);
    ByteUtils.writeShort(os, this.kind);
    ByteUtils.writeInt(os, this.value);
    // The count comes before the ids so the receiver knows how many 4-byte ints follow. Every list
    // element must be an Integer, or the cast throws.
    ByteUtils.writeInt(os, this.ids.size());
    for (int i = 0; i < this.ids.size(); i++) {
      ByteUtils.writeInt(os, ((Integer)this.ids.get(i)).intValue());
    }
  }
  
  @Override
  protected final short getBodySize() {
    // The fixed fields take 4 + 2 + 4 + 4 = 14 bytes, plus 4 per id, so 3 ids give 26. The short
    // cast holds this only while 14 + 4n fits in 32767, which means up to 8188 ids.
    return (short)(14 + this.ids.size() * 4);
  }
}
