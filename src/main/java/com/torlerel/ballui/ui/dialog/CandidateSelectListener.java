/*
 * Handles a tap while the enhance dialog is choosing its target. The tapped row becomes the
 * dialog's selected slot and is marked in the adapter. The list and the detail pane are then
 * redrawn from that new selection.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ballui.data.Slot;

final class CandidateSelectListener implements AdapterView.OnItemClickListener {

   CandidateSelectListener(EnhanceDialog dialog) {
      this.dialog = dialog;
   }

   @SuppressWarnings("unchecked")
   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.dialog.selected = (Slot)this.dialog.adapter.getItem(position);
      this.dialog.adapter.toggleSelection(position);
      this.dialog.refreshListState();
      this.dialog.updateSelection();
   }

   
   private final EnhanceDialog dialog;
}
