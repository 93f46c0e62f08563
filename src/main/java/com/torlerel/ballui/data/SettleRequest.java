/*
 * Outgoing packet that sends command 725 with a room id and a seat index as its body.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;
import java.io.OutputStream;

public final class SettleRequest extends Packet {
  private int roomId;
  private int seatIndex;

  public SettleRequest(final int _roomId, final int _seatIndex) {
    this.roomId = _roomId;
    this.seatIndex = _seatIndex;
  }

  @Override
  protected final short getCommand() {
    // SettleResponseHandler reports the same value, 725, as its opcode.
    return 725;
  }

  @Override
  protected final void writeBody(final OutputStream _out) {
    ByteUtils.writeInt(_out, this.roomId);
    ByteUtils.writeInt(_out, this.seatIndex);
  }

  @Override
  protected final short getBodySize() {
    // writeBody writes two four-byte ints, which make 8 bytes. This value must change whenever the
    // body layout changes.
    return 8;
  }
}
