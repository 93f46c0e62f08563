/*
 * Outgoing packet with command 915. Its 4-byte body is the query id, the same layout and command
 * number that FetchRequest uses.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class QueryRequest extends Packet {
  private int queryId;
  
  public QueryRequest(int queryId) {
    this.queryId = queryId;
  }
  
  @Override
  protected final short getCommand() {
    return 915;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.queryId);
  }
  
  @Override
  protected final short getBodySize() {
    return 4;
  }
}
