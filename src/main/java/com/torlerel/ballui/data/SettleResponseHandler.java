/*
 * Parses the reply to command 725 into the ItemSlot given at construction: first a length-prefixed
 * label, then a Squad read by BinaryParser, then an int count. After that, every item in the
 * squad's entries and in each of its entry lists is resolved through ConfigRegistry.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.List;

public final class SettleResponseHandler extends PacketHandler {
  private ItemSlot result;

  public SettleResponseHandler(ItemSlot _result, EventListener _controller) {
    super(_controller);
    result = _result;
  }

  @Override
  public final short getOpcode() {
    return 725;
  }

  @Override
  public final void handle(byte[] _data, int _bodyLen) {
    ItemSlot result = this.result;
    // length-prefixed label
    int index = 0;
    // The label is four bytes of length followed by that many bytes of string. For example, a
    // length of 6 moves the index from 4 to 10.
    int len = ByteUtils.readInt(_data, index);
    index += 4;
    result.setLabel(ByteUtils.readString(_data, index, len));
    index += len;

    Squad box = new Squad();
    // readGroups returns the index just past the squad data, so the count is read from where the
    // squad ends.
    index = BinaryParser.readGroups(box, _data, index);
    result.setItem(box);

    int count = ByteUtils.readInt(_data, index);
    // The index is not moved past the count, because nothing else is read after it.
    result.setCount(count);

    try {
      ConfigRegistry.resolveItems(this.result.getItem().getEntries());
      int size = this.result.getItem().getEntryLists().size();
      for (int i = 0; i < size; i++) {
        ConfigRegistry.resolveItems((List) this.result.getItem()
                                                      .getEntryLists()
                                                      .get(i));
      }
    } catch (ServerException e) {
      // A resolution failure only prints the stack trace. The label, squad and count already set
      // on the slot stay in place.
      e.printStackTrace();
    }
  }
}
