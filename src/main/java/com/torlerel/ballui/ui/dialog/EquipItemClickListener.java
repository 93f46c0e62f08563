/*
 * Handles a tap in the equip list. It toggles the row's highlight and redraws. The tapped slot
 * then becomes the chosen item shown in the detail pane.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ballui.data.Slot;

final class EquipItemClickListener implements AdapterView.OnItemClickListener {

   EquipItemClickListener(EquipDialog owner) {
      this.owner = owner;
   }

   @SuppressWarnings("unchecked")
@Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.owner.adapter.toggleSelection(position);
      this.owner.adapter.notifyDataSetChanged();
      Slot item = (Slot)this.owner.adapter.getItem(position);
      this.owner.selectedItem = item;
      this.owner.refreshDetail();
   }

   
   private final EquipDialog owner;
}
