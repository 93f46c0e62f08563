/*
 * Squad of card slots with an entry list per slot, a card id resolved to an icon name, a level, a
 * position and an optional alias. statsAt and sumStats pass each slot's CardTemplate and an entry
 * list to CardViews.computeStats. sumStats then adds a level-exp bonus looked up by position.
 */
package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.render.CardViews;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Squad {
   private int level;
   private int cardId;
   private short position;
   private List entries;
   private List entryLists;
   private String alias = null;
   private String cardName;

   /**
    * Falls back to the wallet's name when no alias is set; setting the alias to null restores that
    * fallback.
    */
   public final String getDisplayName() {
      String name;
      if(this.alias == null) {
         name = GameState.wallet.getName();
      } else {
         name = this.alias;
      }

      return name;
   }

   /**
    * Looks up the card record at once and caches its icon name, which setCardName can later
    * override. The id must exist in playerTable for getIconName to have a record to read.
    */
   public final void setCardId(int cardId) {
      this.cardId = cardId;
      this.cardName = ConfigRegistry.playerTable.getRecord(cardId).getIconName();
   }

   /**
    * The list is created on the first add, so getEntries returns null until then.
    */
   public final void addEntry(Slot entry) {
      if(this.entries == null) {
         this.entries = new ArrayList();
      }

      this.entries.add(entry);
   }

   public final void setAlias(String alias) {
      this.alias = alias;
   }

   public final void addEntryList(List entryList) {
      if(this.entryLists == null) {
         this.entryLists = new ArrayList();
      }

      this.entryLists.add(entryList);
   }

   public final void setPosition(short position) {
      this.position = position;
   }

   public final int getCardId() {
      return this.cardId;
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   public final void setCardName(String cardName) {
      this.cardName = cardName;
   }

   public final CardTemplate findCard() {
      return ConfigRegistry.playerTable.getRecord(this.cardId);
   }

   /**
    * Pairs the slot at index with the entry list at the same index, or passes null when no lists
    * were added. The slot's item must be a CardTemplate.
    */
   public final Rect statsAt(int index) {
      return CardViews.computeStats((CardTemplate)((Slot)this.entries.get(index)).getItem(), (List)(this.entryLists != null?(List)this.entryLists.get(index):null));
   }

   public final String getCardName() {
      return this.cardName;
   }

   public final short getPosition() {
      return this.position;
   }

   public final int getLevel() {
      return this.level;
   }

   public final List getEntries() {
      return this.entries;
   }

   public final List getEntryLists() {
      return this.entryLists;
   }

   /**
    * Unlike statsAt, picks the entry list by the card's type byte rather than slot position.
    * entries and entryLists must both be non-null, and entryLists must have an index for every
    * card type present.
    */
   public final Rect sumStats() {
      Rect total = new Rect();

      Rect stats;
      // The loop's update step adds bottom after each body runs, so all four totals cover every
      // slot.
      for(Iterator iterator = this.entries.iterator(); iterator.hasNext(); total.bottom += stats.bottom) {
         CardTemplate card = (CardTemplate)((Slot)iterator.next()).getItem();
         stats = CardViews.computeStats(card, (List)this.entryLists.get(card.getType()));
         total.left += stats.left;
         total.top += stats.top;
         total.right += stats.right;
      }

      // left and top get the record's bonus, right and bottom its extra. E.g. slot sums of 100
      // left and 50 bottom, with bonus 10 and extra 5, give 110 and 55.
      StatRecord record = ConfigRegistry.levelExpTable.getLevelExp(this.position);
      total.left += record.getBonus();
      total.top += record.getBonus();
      total.right += record.getExtra();
      total.bottom += record.getExtra();
      return total;
   }
}
