/*
 * Orders Slot objects with switchable rules. Mode 0 treats each slot's item as a CardTemplate and
 * checks membership in the player squad's entries. Any other mode treats the item as an Equipment
 * and checks every entry list. Both modes then compare membership, then getRarity2 or getQuality,
 * then getRarity, and finally type or slot number. Flags can reverse the first three keys, and the
 * result is 0 when every key ties. Flags should not change during a sort, or the order becomes
 * inconsistent.
 */
package com.torlerel.ballui.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ItemOrderComparator implements Comparator {
  private short sortMode;
  /**
   * All three flags default to true: listed slots come first, the higher primary value comes
   * first, and the higher rarity comes first.
   */
  private boolean listedFirst = true;
  private boolean descendingPower = true;
  private boolean descendingLevel = true;

  public final void setSortMode(short _sortMode) {
    this.sortMode = _sortMode;
  }

  public final void setDescendingPower(final boolean _descendingPower) {
    this.descendingPower = _descendingPower;
  }

  public final void setListedFirst(final boolean _listedFirst) {
    this.listedFirst = _listedFirst;
  }

  public final void setDescendingLevel(final boolean _descendingLevel) {
    this.descendingLevel = _descendingLevel;
  }

  @Override
  public final int compare(Object _o1, Object _o2) {
    Slot index1 = (Slot) _o1;
    Slot index2 = (Slot) _o2;
    int result;
    if(this.sortMode == 0) {
      CardTemplate cardData1 = (CardTemplate) index1.getItem();
      CardTemplate cardData2 = (CardTemplate) index2.getItem();

      // contains relies on equals, so membership is by Slot identity unless Slot overrides equals.
      boolean listed1 = GameState.player.getEntries()
                                              .contains(index1);
      boolean listed2 = GameState.player.getEntries()
                                              .contains(index2);

      // Membership decides first. With listedFirst true, a listed slot sorts ahead of an unlisted
      // one whatever their rarity.
      if(listed1 && !listed2) {
        if(this.listedFirst) {
          result = -1;
        } else {
          result = 1;
        }
        
        return result;
      }

      if(!listed1 && listed2) {
        if(this.listedFirst) {
          result = 1;
        } else {
          result = -1;
        }
        
        return result;
      }

      // Example with descendingPower true: values 5 and 3 give -1, so the 5 comes first. With the
      // flag false, the same pair gives 1.
      if(cardData1.getRarity2() > cardData2.getRarity2()) {
        if(this.descendingPower) {
          result = -1;
        } else {
          result = 1;
        }
        
        return result;
      }

      if(cardData1.getRarity2() < cardData2.getRarity2()) {
        if(this.descendingPower) {
          result = 1;
        } else {
          result = -1;
        }
        return result;
      }

      // A tie on getRarity2 falls through to getRarity, whose direction is set by descendingLevel.
      short level1 = cardData1.getRarity();
      short level2 = cardData2.getRarity();
      if(level1 > level2) {
        if(this.descendingLevel) {
          result = -1;
        } else {
          result = 1;
        }
        
        return result;
      }

      if(level1 < level2) {
        if(this.descendingLevel) {
          result = 1;
        } else {
          result = -1;
        }
        
        return result;
      }

      // The final tie-break is always ascending by type and ignores every flag.
      if(cardData1.getType() < cardData2.getType()) {
        return -1;
      }

      if(cardData1.getType() > cardData2.getType()) {
        return 1;
      }
    } else {
      Equipment itemData1 = (Equipment) index1.getItem();
      Equipment itemData2 = (Equipment) index2.getItem();
      boolean item1 = false;
      boolean item2 = false;
      // A slot counts as listed if any of the player's entry lists contains it. The loop checks
      // every list without stopping early.
      for(ArrayList group : (List<ArrayList>) GameState.player.getEntryLists()) {
        if(group.contains(index1)) {
          item1 = true;
        }

        if(group.contains(index2)) {
          item2 = true;
        }
      }

      if(item1 && !item2) {
        if(this.listedFirst) {
          result = -1;
        } else {
          result = 1;
        }
        
        return result;
      }

      if(!item1 && item2) {
        if(this.listedFirst) {
          result = 1;
        } else {
          result = -1;
        }
        
        return result;
      }

      if(itemData1.getQuality() > itemData2.getQuality()) {
        if(this.descendingPower) {
          result = -1;
        } else {
          result = 1;
        }
        
        return result;
      }

      if(itemData1.getQuality() < itemData2.getQuality()) {
        if(this.descendingPower) {
          result = 1;
        } else {
          result = -1;
        }
        
        return result;
      }

      short level1 = itemData1.getRarity();
      short level2 = itemData2.getRarity();
      if(level1 > level2) {
        if(this.descendingLevel) {
          result = -1;
        } else {
          result = 1;
        }
        
        return result;
      }

      if(level1 < level2) {
        if(this.descendingLevel) {
          result = 1;
        } else {
          result = -1;
        }
        
        return result;
      }

      // The last key is slot number, ascending. Equal slot numbers fall through to 0.
      if(itemData1.getSlot() < itemData2.getSlot()) {
        return -1;
      }
      if(itemData1.getSlot() > itemData2.getSlot()) {
        return 1;
      }
    }
    // Reached only when every key ties. A stable sort such as Collections.sort then keeps these
    // slots in their existing order.
    return 0;
  }
}
