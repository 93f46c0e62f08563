/*
 * Runs a two-step equipment enhancement screen on the shared inventory layout. In strength mode
 * the list shows worn and stored equipment, and one tap picks the target. The primary button then
 * switches to devour mode, where stored pieces other than the target can be multi-selected as
 * material while the listeners keep running exp and gold totals. A second primary press checks
 * gold and level and hands selectedList to EnhanceTask. candidateList is the unfiltered pool and
 * sortedList is what the adapter shows; both are rebuilt on every mode switch.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ItemOrderComparator;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.ui.adapter.SelectableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EnhanceDialog extends BaseDialog implements android.view.View.OnClickListener {


   /**
    * Inflates the layout and wires three buttons to onClick. The adapter is bound to sortedList
    * only here, so later code refills that same list instead of replacing it. Both item-click
    * listeners are built up front and swapped on the ListView as the mode changes.
    */
   public EnhanceDialog() {
      root = (ViewGroup)manager.findView(R.layout.dialog_inventory);
      ViewUtils.setContentById(root, R.id.dialog_title, "强化");
      root.findViewById(R.id.dialog_button_primary).setOnClickListener(this);
      root.findViewById(R.id.inventory_close).setOnClickListener(this);
      root.findViewById(R.id.dialog_button_close).setOnClickListener(this);
      this.selectedList = new ArrayList();
      this.candidateList = new ArrayList();
      this.sortedList = new ArrayList();
      this.comparator = new ItemOrderComparator();
      this.comparator.setSortMode((short)1);
      this.refreshListener = new EnhanceRefreshListener(this);
      this.selectListener = new CandidateSelectListener(this);
      this.devourListener = new MultiSelectListener(this);
      this.listView = (ListView)root.findViewById(R.id.inventory_list);
      this.adapter = new SelectableListAdapter();
      this.adapter.setItems(this.sortedList);
      this.listView.setAdapter(this.adapter);
      this.listView.setOnItemClickListener(this.selectListener);
      this.postAction = new ResultDialog();
      this.closeListener = new SelectionResetListener(this);
   }

   /**
    * The empty pane and the enhance pane are toggled as a pair; only the enhance pane is bound to
    * the selected slot.
    */
   final void updateSelection() {
      if(this.selected == null) {
    	  ViewUtils.showById(root, R.id.inventory_detail_empty);
    	  ViewUtils.goneById(root, R.id.inventory_detail_enhance);
      } else {
    	  ViewUtils.showById(root, R.id.inventory_detail_enhance);
    	  ViewUtils.goneById(root, R.id.inventory_detail_empty);
         CardViews.bindEquipmentDetails(root, this.selected);
      }
   }

   /**
    * Fills the strength-mode list with worn equipment from the player's entry lists first, then
    * stored equipment from the item table. Single selection (mode 0) is set and the old highlight
    * cleared before rebuilding. The sorted copy is ordered by descending power, listed entries
    * first, then descending level.
    */
   private void loadStrengthCandidates() {
      this.adapter.setSelectionMode((short)0);
      this.adapter.clearSelectedPosition();
      this.candidateList.clear();
      Iterator iterator = GameState.player.getEntryLists().iterator();

      // equipment currently worn by the squad
      while(iterator.hasNext()) {
         for(Slot slot : (ArrayList<Slot>) iterator.next()) {
            // A primary id of 0 marks an empty worn position, so it is skipped.
            if(slot.getCategory() == ItemCategory.EQUIPMENT && slot.getPrimaryId() != 0) {
               this.candidateList.add(slot);
            }
         }
      }

      List equipments = GameState.itemTable.getMembers();
      // A null item table leaves only worn equipment as candidates.
      if(equipments != null) {
         for(Slot slot : (List<Slot>) equipments) {
            if(slot.getCategory() == ItemCategory.EQUIPMENT) {
               this.candidateList.add(slot);
            }
         }
      }

      // Re-installs the single-select listener, since devour mode replaces it.
      this.listView.setOnItemClickListener(this.selectListener);
      this.sortedList.clear();
      this.sortedList.addAll(this.candidateList);
      this.comparator.setDescendingPower(true);
      this.comparator.setListedFirst(true);
      this.comparator.setDescendingLevel(true);
      Collections.sort(this.sortedList, this.comparator);
      this.refreshListState();
   }

   final void refreshListState() {
      // The empty notice's text depends on the mode: no enhanceable equipment in strength mode,
      // not enough material in devour mode. The adapter is notified in both cases so rows follow
      // sortedList and the selection.
      if(this.sortedList.isEmpty()) {
    	  ViewUtils.showById(root, R.id.inventory_emptylist);
         ((TextView)root.findViewById(R.id.inventory_emptydescription)).setText(this.strengthMode?this.manager.getResources().getString(R.string.no_enhanceable_equipment):this.manager.getResources().getString(R.string.not_enough_meterial));
      } else {
    	  ViewUtils.goneById(root, R.id.inventory_emptylist);
      }

      this.adapter.notifyDataSetChanged();
   }

   /**
    * Fills the devour list from the item table only, so worn equipment never shows up as material.
    * Selections and selectedList are cleared first. All three sort flags are flipped to ascending,
    * so weaker, lower-level pieces come first.
    */
   private void loadDevourCandidates() {
      this.selectedList.clear();
      this.adapter.clearSelection();
      this.candidateList.clear();
      this.listView.setOnItemClickListener(this.devourListener);
      Iterator iterator = GameState.itemTable.getMembers().iterator();

      while(iterator.hasNext()) {
         Slot slot = (Slot)iterator.next();
         if(slot.getCategory() == ItemCategory.EQUIPMENT) {
            this.candidateList.add(slot);
         }
      }

      // A worn target is not in the item table, so then nothing is removed; a stored target is
      // taken out so it cannot consume itself.
      if(this.candidateList.contains(this.selected)) {
         this.candidateList.remove(this.selected);
      }

      this.sortedList.clear();
      this.sortedList.addAll(this.candidateList);
      this.comparator.setDescendingPower(false);
      this.comparator.setListedFirst(false);
      this.comparator.setDescendingLevel(false);
      Collections.sort(this.sortedList, this.comparator);
      this.refreshListState();
   }

   @Override
   protected final int getButtonId() {
      return R.id.dialog_button_cancel;
   }

   /**
    * Each opening resets to strength mode. It clears the target, zeroes the gold and material
    * totals and sets the prompt before loading the strength candidates and showing the root view.
    */
   public final void open() {
      this.selected = null;
      this.updateSelection();
      this.costText = (TextView)root.findViewById(R.id.inventory_goldcost);
      ViewUtils.setContent((View)this.costText, (Object)"选择需要强化的装备");
      this.goldCost = 0;
      this.strengthMode = true;
      this.materialValue = 0;
      if(this.strengthMode) {
         this.loadStrengthCandidates();
      } else {
         this.loadDevourCandidates();
      }

      this.showWithView(root);
   }

   /**
    * Recomputes from the selected rows, not from running totals. Each material counts its exp plus
    * the baseExpTable value for its quality.
    */
   public final void calculateCost() {
      this.materialValue = 0;
      Iterator iterator = this.adapter.getSelectedIds().iterator();

      while(iterator.hasNext()) {
         Equipment material = (Equipment)((Slot)this.adapter.getItem(((Integer)iterator.next()).intValue())).getItem();
         this.materialValue += material.getCost() + ConfigRegistry.baseExpTable.getRecord(material.getQuality()).getBaseExp();
      }

      // Clamps the result to levelCap by trimming materialValue. For example, target cost 80 plus
      // materials 50 gives 130; with a cap of 100, materialValue becomes 20 and totalExp becomes
      // 100.
      if(this.selected.getItem().getCost() + this.materialValue > this.levelCap) {
         this.materialValue = this.levelCap - this.selected.getItem().getCost();
      }

      int totalExp = this.selected.getItem().getCost() + this.materialValue;
      Equipment equipment = (Equipment)this.selected.getItem();
      this.newLevel = ConfigRegistry.playerEquipLevelTable.findLevelForExp(totalExp, equipment.getQuality());
      TextView levelText = (TextView)root.findViewById(R.id.inventory_level_icon_text);
      if(levelText != null) {
    	  ViewUtils.setHtmlText(levelText, "#lv_icon#" + StringParser.toLevelTags(this.newLevel));
      }

      // levelExp is the exp earned inside the current level: all of it at level 1, otherwise the
      // total minus the previous level's max for this quality.
      int levelExp;
      if(this.newLevel == 1) {
         levelExp = totalExp;
      } else {
         levelExp = ConfigRegistry.playerEquipLevelTable.getRecord((short)(this.newLevel - 1)).getMaxOfKind(equipment.getQuality());
         levelExp = totalExp - levelExp;
      }

      // The percent is levelExp over this level's min-of-kind for the quality, truncated by the
      // int cast. For example, 30 against 120 gives 25.
      int progress = (int)(levelExp * 1.0D / ConfigRegistry.playerEquipLevelTable.getRecord(this.newLevel).getMinOfKind(equipment.getQuality()) * 100.0D);
      ProgressBar progressBar = (ProgressBar)root.findViewById(R.id.dialog_group_icon_progress);
      if(progressBar != null) {
         progressBar.setProgress(progress);
      }

      TextView percentText = (TextView)root.findViewById(R.id.inventory_exp_percent);
      if(percentText != null) {
         percentText.setText(progress + "%");
      }

   }

   /**
    * Falls back to the ListView itself when no row is laid out yet, so callers get a view to point
    * at either way.
    */
   public final View firstItemView() {
      return this.listView.getChildAt(0) == null?this.listView:this.listView.getChildAt(0);
   }

   /**
    * Simulates a tap on row 0, which goes to whichever item-click listener the current mode
    * installed.
    */
   @SuppressWarnings("unchecked")
public final void selectFirst() {
      this.listView.performItemClick(this.listView, 0, 0);
   }

   /**
    * True while picking the target and false while picking materials; onClick, the refresh
    * listener and the empty-list text all branch on it.
    */
   boolean strengthMode;
   TextView costText;
   /**
    * Gold price of the selected materials. MultiSelectListener keeps it up to date per tap, and
    * every reload or filter sets it back to 0.
    */
   int goldCost;

   /**
    * Primary press in strength mode needs a target and moves to devour mode. Primary press in
    * devour mode checks, in order, that coins cover goldCost, that the target's level is below the
    * player's position and that at least one material is selected. Each failed check shows a toast
    * and leaves the state as it was.
    */
   @SuppressWarnings("unchecked")
@Override
public final void onClick(View view) {
      switch (view.getId()) {
         case R.id.dialog_button_primary:
         {
            if (this.strengthMode) {
               if (this.selected == null) {
                  return;
               }
               // levelCap becomes the previous position's max exp for the target's quality, or 0
               // at position 1; calculateCost clamps against it.
               this.strengthMode = false;
               this.goldCost = 0;
               Equipment equipment = (Equipment)this.selected.getItem();
               if (GameState.player.getPosition() == 1) {
                  this.levelCap = 0;
               } else {
                  this.levelCap = ConfigRegistry.playerEquipLevelTable.getRecord((short)(GameState.player.getPosition() - 1)).getMaxOfKind(equipment.getQuality());
               }

               // strengthMode was just set to false, so this branch runs on every switch. It
               // changes the prompt, puts the adapter in multi-select (mode 1) and loads the
               // devour candidates.
               if (!this.strengthMode) {
                  ViewUtils.setContent((View)this.costText, (Object)"选择被吞噬的装备");
                  this.adapter.setSelectionMode((short)1);
                  this.listView.setOnItemClickListener(this.devourListener);
                  this.loadDevourCandidates();
               }

               ViewUtils.show(this.costText);
               
            } else if (GameState.wallet.getCoins() < this.goldCost) {
                this.manager.showToast(this.manager.getResources().getString(R.string.gold_not_enough));
             } else if (this.selected.getItem().getLevel() >= GameState.player.getPosition()) {
                this.manager.showToast((String)this.manager.getResources().getString(R.string.error_reach_level_cap));
             } else {
                Set selectedIds = this.adapter.getSelectedIds();
                if (selectedIds.isEmpty()) {
                   this.manager.showToast("请选择要吞噬的装备");
                   return;
                }

                // Adapter positions index sortedList, so selectedList holds the same Slot objects
                // that EnhanceTask removes from the lists after success.
                this.selectedList.clear();
                Iterator iterator = selectedIds.iterator();

                while (iterator.hasNext()) {
                   int position = ((Integer)iterator.next()).intValue();
                   Slot item = (Slot)this.adapter.getItem(position);
                   this.selectedList.add(item);
                }
                      
                if (!this.selectedList.isEmpty()) {
                   // The dialog stays open so the task's onSuccess can update its lists and show
                   // the result.
                   EnhanceTask task = new EnhanceTask(this);
                   task.start2();
                   return;
                }   
                this.cancelDialog();
             }
             break;
         }
         // In devour mode, close steps back to strength mode with no target; in strength mode it
         // dismisses the dialog.
         case R.id.dialog_button_close:
            if(!strengthMode) {
            	this.selected = null;
            	this.strengthMode = true;
            	loadStrengthCandidates();
            	this.updateSelection();
            	ViewUtils.setContent((View)this.costText, (Object)"选择需要强化的装备");
               
            } else {
               cancelDialog();
            }
            break;
         case R.id.inventory_close:
            manager.openHomePage();
            cancelDialog();
            
      }

   }
   
   public final View confirmButton() {
	      return root.findViewById(R.id.dialog_button_primary);
	   }

	   public final View closeButton() {
	      return root.findViewById(R.id.dialog_button_cancel);
	   }

	   public final void close() {
	      cancelDialog();
	   }

	   /**
	    * Materials for the current request; filled just before EnhanceTask starts and cleared when
	    * it succeeds.
	    */
	   List selectedList;
	   /**
	    * Pool for the current mode; sortedList is its filtered, ordered view that backs the
	    * adapter.
	    */
	   List candidateList;
	   private ViewGroup root;
	   private EventListener refreshListener;
	   Slot selected;
	   private AdapterView.OnItemClickListener selectListener;
	   private AdapterView.OnItemClickListener devourListener;
	   List sortedList;
	   private ListView listView;
	   SelectableListAdapter adapter;
	   /**
	    * Result dialog that EnhanceTask shows after success with the target and the gained
	    * material value.
	    */
	   ResultDialog postAction;
	   /**
	    * Given to the result dialog; when it finishes, the detail pane is redrawn through
	    * updateSelection.
	    */
	   Callback closeListener;
	   private ItemOrderComparator comparator;
	   /**
	    * Highest total exp the target may reach this round; it is set on entering devour mode.
	    */
	   private int levelCap;
	   private short newLevel;
	   /**
	    * Exp from the selected materials. MultiSelectListener adjusts it per tap, and
	    * calculateCost recomputes and clamps it.
	    */
	   int materialValue;
}
