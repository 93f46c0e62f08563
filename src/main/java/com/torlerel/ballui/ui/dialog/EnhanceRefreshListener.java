/*
 * Applies a filter-and-sort event to the enhance dialog. The event's filter types, sort names and
 * descending flag rebuild sortedList from candidateList. Row positions may change, so strength
 * mode drops only the highlight. Devour mode drops every material selection and shows a zero gold
 * cost again.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.Set;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ballui.render.CardViews;

@SuppressWarnings("unchecked")
final class EnhanceRefreshListener implements EventListener {

   EnhanceRefreshListener(EnhanceDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onEvent(Object ... data) {
       Set filterTypes = (Set)data[0];
       Set sortNames = (Set)data[1];
       boolean descending = (Boolean)data[2];

      CardViews.filterAndSort(this.dialog.sortedList, this.dialog.candidateList, filterTypes, sortNames, descending, 1);
      if(this.dialog.strengthMode) {
         this.dialog.adapter.clearSelectedPosition();
      } else {
         this.dialog.adapter.clearSelection();
         this.dialog.goldCost = 0;
         this.dialog.costText.setText("需要消耗" + this.dialog.goldCost + "金币");
      }

      this.dialog.refreshListState();
   }

   
   private final EnhanceDialog dialog;
}
