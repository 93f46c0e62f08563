/*
 * Applies a filter-and-sort event to the equip dialog: the event's filter types, sort names and
 * descending flag rebuild displayList from equipList. Since row positions change, the chosen item
 * and the highlight are cleared before the detail pane and the list are redrawn.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.Set;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ballui.render.CardViews;

@SuppressWarnings("unchecked")
final class EquipConfirmListener implements EventListener {

   EquipConfirmListener(EquipDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onEvent(Object ... data) {
       Set filterTypes = (Set)data[0];
       Set sortNames = (Set)data[1];
       boolean descending = (Boolean)data[2];

      CardViews.filterAndSort(this.dialog.displayList, this.dialog.equipList, filterTypes, sortNames, descending, 1);
      this.dialog.adapter.clearSelectedPosition();
      this.dialog.selectedItem = null;
      this.dialog.refreshDetail();
      this.dialog.refreshList();
   }

   
   private final EquipDialog dialog;
}
