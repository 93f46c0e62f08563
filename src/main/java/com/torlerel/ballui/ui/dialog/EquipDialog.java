/*
 * Lets the player pick a stored equipment piece for one slot of a squad member. showEquipment
 * records the worn slot, owner and slot type, binds a fresh adapter to displayList and loads
 * stored pieces for that slot type. Taps go to EquipItemClickListener, which sets selectedItem and
 * redraws the details. The primary button starts ConsumeEquipTask for the chosen piece.
 * cancelDialog notifies the caller's callback before dismissing.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ItemOrderComparator;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.TextHelper;
import com.torlerel.ballui.ui.adapter.SelectableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EquipDialog extends BaseDialog implements android.view.View.OnClickListener {

   /**
    * Shows the ordering and bag-filter controls. The list, adapter and listeners are created only
    * in showEquipment, so the adapter is null until that runs.
    */
   public EquipDialog() {
      root = (ViewGroup) manager.findView(R.layout.dialog_inventory);
      ViewUtils.setContentById(root, R.id.dialog_title, "装备穿戴");
      root.findViewById(R.id.dialog_button_close).setOnClickListener(this);
      root.findViewById(R.id.dialog_button_primary).setOnClickListener(this);
      root.findViewById(R.id.inventory_close).setOnClickListener(this);
      ViewUtils.show(root.findViewById(R.id.inventory_ordering));
      ViewUtils.show(root.findViewById(R.id.inventory_bagfilter));
      equipList = new ArrayList();
      displayList = new ArrayList();
      selectedItem = null;
      comparator = new ItemOrderComparator();
      comparator.setSortMode((short)1);
   }

   /**
    * Keeps equipment whose slot equals slotType, copies it into displayList, sorts and redraws.
    * The nested loops skip non-equipment and mismatched slots, and the exit branch runs once the
    * iterator is exhausted, so an empty table still produces an empty, redrawn list.
    */
   private void reloadList() {
      equipList.clear();
      displayList.clear();
      Iterator iterator = GameState.itemTable.getMembers().iterator();
      while(true) {
         Slot slot;
         do {
            do {
               if(!iterator.hasNext()) {
                  displayList.addAll(equipList);
                  Collections.sort(displayList, comparator);
                  this.refreshList();
                  return;
               }

               slot = (Slot)iterator.next();
            } while(slot.getCategory() != ItemCategory.EQUIPMENT);
         } while(((Equipment)slot.getItem()).getSlot() != slotType);

         equipList.add(slot);
      }
   }

   /**
    * Prefers the tapped inventory item and falls back to what is worn. A missing item, a
    * non-equipment slot or a primary id of 0 shows the empty pane with its hint instead.
    */
   final void refreshDetail() {
      Slot item = null;
      if(selectedItem != null) {
         item = selectedItem;
      } else if(selectedEquipped != null) {
         item = selectedEquipped;
      }

      if(item != null && item.getCategory() == ItemCategory.EQUIPMENT && item.getPrimaryId() != 0) {
         ViewUtils.showById(root, R.id.inventory_detail_enhance);
         ViewUtils.goneById(root, R.id.inventory_detail_empty);
         CardViews.bindEquipmentDetails(root, item);
      } else {
         ViewUtils.showById(root, R.id.inventory_detail_empty);
         ((TextView)root.findViewById(R.id.inventory_emptytext)).setText("右边列表选择穿戴的装备");
         ViewUtils.goneById(root, R.id.inventory_detail_enhance);
      }
   }

   final void refreshList() {
      this.adapter.notifyDataSetChanged();
      // The empty-list notice follows displayList, so it reflects the current filter, not the
      // whole equipList.
      if(this.displayList.isEmpty()) {
         ViewUtils.showById(root, R.id.inventory_emptylist);
         ((TextView)root.findViewById(R.id.inventory_emptydescription)).setText(this.manager.getResources().getString(R.string.not_enough_equipment));
      } else {
         ViewUtils.goneById(root, R.id.inventory_emptylist);
      }
   }

   @Override
   protected final void showWithView(View view) {
      this.reloadList();
      super.showWithView(view);
   }

   /**
    * Stores the caller's context and clears any earlier choice. It then binds a new adapter to
    * displayList. reloadList fills and sorts the list, and refreshDetail shows the worn item,
    * since selectedItem is null at this point.
    */
   public final void showEquipment(Object item, short ownerId, short slotType, Callback listener) {
      this.closeListener = listener;
      this.selectedEquipped = (Slot)item;
      this.slotType = slotType;
      this.ownerId = ownerId;
      this.selectedItem = null;
      this.refreshListener = new EquipConfirmListener(this);
      TextHelper.bindCounterLabels(root);
      this.listView = (ListView)root.findViewById(R.id.inventory_list);
      ViewUtils.show(this.listView);
      this.adapter = new SelectableListAdapter();
      this.adapter.setItems(this.displayList);
      this.listView.setAdapter(this.adapter);
      this.listView.setOnItemClickListener(new EquipItemClickListener(this));
      this.reloadList();
      this.refreshDetail();
      ViewGroup viewGroup = root;
      this.reloadList();
      super.showWithView(viewGroup);
   }

   @Override
   protected final int getButtonId() {
      return R.id.dialog_button_cancel;
   }

   /**
    * The callback runs before the base dismissal, both for the buttons and after ConsumeEquipTask
    * succeeds.
    */
   @Override
   public final void cancelDialog() {
      if(this.closeListener != null) {
         this.closeListener.onDone();
      }

      super.cancelDialog();
   }

   private Callback closeListener;
   SelectableListAdapter adapter;
   private ItemOrderComparator comparator;
   private EventListener refreshListener;
   short ownerId;
   private ListView listView;
   /**
    * Every stored equipment piece for slotType; displayList is the filtered, sorted subset that
    * the adapter shows.
    */
   List equipList;
   List displayList;
   private ViewGroup root;
   short slotType;
   Slot selectedItem;
   /**
    * What the target slot currently holds; ConsumeEquipTask writes the new item and category into
    * it on success.
    */
   Slot selectedEquipped;

   public final void selectFirst() {
      this.listView.performItemClick(this.listView, 0, 0);
   }

   public final View firstItemView() {
      return this.listView == null?this.listView:this.listView.getChildAt(0);
   }

   public final View confirmButton() {
      return root.findViewById(R.id.dialog_button_primary);
   }

   @SuppressWarnings("unchecked")
@Override
   public final void onClick(View view) {
      switch (view.getId()) {
         case R.id.dialog_button_close: 
         {
            this.cancelDialog();
            break;
         }
         case R.id.dialog_button_primary: 
         {
            // With nothing chosen, a toast is shown instead of a request; when a piece is chosen,
            // the dialog closes only after the task succeeds.
            if (this.selectedItem != null) {
               ConsumeEquipTask task = new ConsumeEquipTask(this, this.selectedItem);
               task.start2();
               break;
            }
            this.manager.showToast((String)this.manager.getResources().getString(R.string.error_nothing_selected));
            break;
         }
         case R.id.inventory_close: 
         {
            manager.openHomePage();
            cancelDialog();
            break;
         }
      }
   }
   
}
