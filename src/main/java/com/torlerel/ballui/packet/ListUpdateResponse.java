/*
 * Handles reply 681 by appending parsed entries to a list owned by the caller. It then publishes
 * that list, with its size, into the PagedList holder.
 */
package com.torlerel.ballui.packet;

import java.util.List;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.packet.PagedList;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.data.BinaryParser;
import com.torlerel.ballui.data.ItemEntry;

public final class ListUpdateResponse extends PacketHandler {
  private List list;
  private PagedList holder;
  
  public ListUpdateResponse(List list, PagedList holder, EventListener listener) {
    super(listener);
    this.list = list;
    this.holder = holder;
  }
  
  @Override
  public final short getOpcode() {
    return 681;
  }
  
  @Override
  public final void handle(byte[] data, int offset) {
    List<ItemEntry> list = this.list;
    // The count is read at index 0 whatever the offset is.
    int count = ByteUtils.readInt(data, 0);
    int pos = 4; int i;
    // Parsing stops at the declared count or when pos reaches the end of data, whichever comes
    // first; readFlagString returns the position just after each entry.
    for (i = 0; i < count && pos < data.length; i++) {
      ItemEntry entry = new ItemEntry();
      pos = BinaryParser.readFlagString(entry, data, pos);
      list.add(entry);
    } 
    // The list is not cleared first, so the total includes any entries already in it before this
    // call.
    this.holder.setTotalCount(this.list.size());
    this.holder.setItems(this.list);
  }
}
