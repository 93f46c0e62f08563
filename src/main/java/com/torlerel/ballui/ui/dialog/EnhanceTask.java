/*
 * Sends one enhance request for the dialog's target with the type ids of the selected materials,
 * then updates local state. A worn target is sent with its group index, a stored one with -1 and
 * its secondary id. On success the consumed materials leave the dialog lists and the item table,
 * selection is cleared, the result dialog appears, and the exp and gold totals reset.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.facade.BallFacade;

@SuppressWarnings("unchecked")
final class EnhanceTask extends BaseTask {

   List materialIds;


   EnhanceTask(EnhanceDialog dialog) {
      this.dialog = dialog;
   }


   private final EnhanceDialog dialog;

   
   @Override
   protected final void doInBackground() throws ServerException {
	   materialIds = new ArrayList();
      Iterator iterator = dialog.selectedList.iterator();
      
      while(iterator.hasNext()) {
         Slot slot = (Slot)iterator.next();
         // One entry per selected slot, so two materials of the same type send that type id twice.
         this.materialIds.add(Integer.valueOf(slot.getItem().getTypeId()));
      }

      List groups = GameState.player.getEntryLists();

      // equipment worn by a squad member is addressed by its group index
      for(int i = 0; i < groups.size(); ++i) {
         if(((List)groups.get(i)).contains(dialog.selected)) {
        	 // The first group that contains the target is used; returning here keeps the
        	 // inventory request from also being sent.
        	 BallFacade.getInstance().updateBatch(GameState.wallet.getUserId(), (short)i, dialog.selected.getItem().getTypeId(), this.materialIds, this);
            return;
         }
      }
      
      BallFacade.getInstance().updateBatch(GameState.wallet.getUserId(), (short)-1, dialog.selected.getSecondaryId(), this.materialIds, this);
   }

   @Override
   protected final void onSuccess() {
	   dialog.candidateList.removeAll(dialog.selectedList);
	   dialog.sortedList.removeAll(dialog.selectedList);
      GameState.itemTable.getMembers().removeAll(dialog.selectedList);
      dialog.selectedList.clear();
      dialog.adapter.clearSelection();
      dialog.refreshListState();
      // The result dialog is shown only when not already visible, and it reads materialValue
      // before that value is zeroed below.
      if(dialog.postAction != null && !dialog.postAction.isShowing()) {
         dialog.postAction.show(dialog.selected, dialog.materialValue, dialog.closeListener);
      }

      dialog.materialValue = 0;
      dialog.goldCost = 0;
      dialog.costText.setText("需要消耗" + dialog.goldCost + "金币");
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
