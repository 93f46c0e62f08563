/*
 * Sends the server request that puts a chosen inventory slot into the EquipDialog's target slot,
 * then repeats the swap locally. The request carries the user id, owner id, slot type and the
 * chosen slot's secondary id. On success the chosen item and category move into the worn slot. The
 * dialog then closes.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.BaseEntry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.facade.BallFacade;

final class ConsumeEquipTask extends BaseTask {

   public ConsumeEquipTask(EquipDialog dialog, Slot equippedOnly) {
      this.dialog = dialog;
      this.equippedOnly = equippedOnly;
   }


   private final EquipDialog dialog;
   Slot equippedOnly;
   
   @Override
   protected final void doInBackground() throws ServerException {
      BallFacade.getInstance().trade(GameState.wallet.getUserId(), dialog.ownerId, dialog.slotType, this.equippedOnly.getSecondaryId(), this);
   }

   @Override
   protected final void onSuccess() {
      BaseEntry previousItem = dialog.selectedEquipped.getItem();
      dialog.selectedEquipped.setItem(this.equippedOnly.getItem());
      dialog.selectedEquipped.setCategory(this.equippedOnly.getCategory());
      // An id of 0 counts as nothing worn, so the chosen slot is dropped from the dialog list and
      // the item table instead of receiving the old item.
      if(previousItem != null && previousItem.getId() != 0) {
    	  this.equippedOnly.setItem(previousItem);
      } else {
    	  dialog.equipList.remove(this.equippedOnly);
    	  GameState.itemTable.getMembers().remove(this.equippedOnly);
      }

      this.dialog.cancelDialog();
   }

   @Override
   protected final String getTag() {
      return this.dialog.manager.getContext().getString(R.string.net_layer_log);
   }

   @Override
   protected final String getTitle() {
      return this.dialog.manager.getContext().getString(R.string.failed_title);
   }

}
