/*
 * Handles material taps in devour mode. When the adapter accepts the toggle, the item's exp (base
 * exp for its quality plus its cost) and its tierPower gold price are added on select and
 * subtracted on deselect. The cost label is updated each time, and a refused toggle shows a toast.
 * calculateCost then recomputes the exp preview from all selected rows.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;

final class MultiSelectListener implements AdapterView.OnItemClickListener {

   MultiSelectListener(EnhanceDialog dialog) {
      this.dialog = dialog;
   }

   @SuppressWarnings("unchecked")
@Override
public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if(this.dialog.adapter.toggleSelection(position)) {
         Equipment equipment = (Equipment)((Slot)this.dialog.adapter.getItem(position)).getItem();
         int expValue = ConfigRegistry.baseExpTable.getRecord(equipment.getQuality()).getBaseExp() + equipment.getCost();
         int currentCost;
         if(this.dialog.adapter.isSelected(position)) {
            this.dialog.materialValue += expValue;
            currentCost = this.dialog.goldCost;
            // For example, goldCost 200 plus a tierPower of 50 gives 250, and deselecting the same
            // item brings it back to 200.
            this.dialog.goldCost = CardViews.tierPower(equipment.getQuality(), (short) equipment.getLevel()) + currentCost;
            this.dialog.costText.setText("需要消耗" + this.dialog.goldCost + "金币");
         } else {
            this.dialog.materialValue -= expValue;
            currentCost = this.dialog.goldCost;
            this.dialog.goldCost = currentCost - CardViews.tierPower(equipment.getQuality(), (short) equipment.getLevel());
            this.dialog.costText.setText("需要消耗" + this.dialog.goldCost + "金币");
         }
      } else {
         this.dialog.manager.showToast((String)this.dialog.manager.getResources().getString(R.string.cant_select));
      }

      this.dialog.refreshListState();
      this.dialog.calculateCost();
   }

   
   private final EnhanceDialog dialog;
}
