/*
 * Outgoing packet with command 724. The body is a 4-byte channel id followed by two
 * length-prefixed strings, written by ByteUtils.writeString.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ChatSendRequest extends Packet {
  private int channelId;
  private String text;
  private String extra;
  
  public ChatSendRequest(int channelId, String text, String extra) {
    this.channelId = channelId;
    this.text = text;
    this.extra = extra;
  }
  
  @Override
  protected final short getCommand() {
    return 724;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.channelId);
    ByteUtils.writeString(os, this.text);
    ByteUtils.writeString(os, this.extra);
  }
  
  @Override
  protected final short getBodySize() {
    // 4 bytes for the channel id plus the prefixed sizes of both strings; these must equal the
    // bytes that writeString emits for them.
    return (short)(ByteUtils.getPrefixedSize(this.text) + 
        ByteUtils.getPrefixedSize(this.extra) + 4);
  }
}
