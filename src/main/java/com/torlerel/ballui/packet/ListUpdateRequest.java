/*
 * Outgoing packet with command 681. It sends a list id, then the number of ids, then each id as a
 * 4-byte int.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class ListUpdateRequest extends Packet {
  private int listId;
  private List ids;
  
  public ListUpdateRequest(int listId, List ids) {
    this.listId = listId;
    this.ids = ids;
  }
  
  @Override
  protected final short getCommand() {
    return 681;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeInt(os, this.listId);
    ByteUtils.writeInt(os, this.ids.size());
    // Each element is unboxed from Integer, so a null or non-Integer element throws while writing.
    for (Iterator<Integer> iterator = this.ids.iterator(); iterator.hasNext();) { int id = ((Integer)iterator.next()).intValue();
      ByteUtils.writeInt(os, id); }
  
  }
  
  @Override
  protected final short getBodySize() {
    // Two leading ints plus one int per id, times 4 bytes; for 5 ids that is (2 + 5) * 4 = 28
    // bytes.
    return (short)((2 + this.ids.size()) * 4);
  }
}
