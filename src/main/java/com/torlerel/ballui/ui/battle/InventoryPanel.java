/*
 * Shows the player's cards and equipment in a grid with two tabs. onPrepare inflates the panel,
 * gathers slots from the item table and the player's entries into allItems and equipmentItems, and
 * sorts the current tab's list into the adapter. A tab click copies the source list into its
 * sorted list and resorts it, the sort dialog's callback filters that same sorted list, and
 * selecting a cell updates the detail area and the in-team or out-of-team button image. The editor
 * buttons open the team formation page or call manager.onCreate2, and ReselectCallback replays the
 * current selection after formation changes.
 */
package com.torlerel.ballui.ui.battle;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import com.torlerel.ball.GameConstants;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ItemOrderComparator;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.TextHelper;
import com.torlerel.ballui.ui.adapter.InventoryListAdapter;
import com.torlerel.ballui.ui.dialog.FilterDialog;
import com.torlerel.ballui.ui.dialog.TeamFormationPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 物品栏管理界面
 */
public final class InventoryPanel extends TimedStepBase implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Player cards from the item table followed by the player's entries; applySort copies it for
     * tab 0 and the sort dialog filters from it.
     */
    List allItems;
    GridView grid;
    /**
     * Equipment from the item table plus every equipped slot with a non-zero primary id from the
     * player's entry lists.
     */
    List equipmentItems;
    /**
     * Backing list the adapter shows on tab 1; show prunes empty slots from it in place.
     */
    List sortedEquipment;
    /**
     * Kept parallel to tabButtons and normalTabIcons: index 0 is the card tab, index 1 the
     * equipment tab.
     */
    private int[] selectedTabIcons = {R.drawable.character_player_filter_checked_1, R.drawable.character_equipment_filter_checked_2};
    private ImageButton[] tabButtons;
    private int[] normalTabIcons = {R.drawable.character_player_filter_normal_1, R.drawable.character_equipment_filter_normal_2};
    private ViewGroup panel;
    /**
     * Shared with both callbacks; its items switch between sortedItems and sortedEquipment, and a
     * selected position of -1 means nothing is selected.
     */
    InventoryListAdapter adapter;
    /**
     * Backing list the adapter shows on tab 0.
     */
    List sortedItems;
    /**
     * Created on the first sort click and reused, so it keeps its state between openings.
     */
    private FilterDialog sortDialog;
    private PressedCmcfButton playerStateButton;
    private PressedCmcfButton equipStateButton;
    /**
     * Both callbacks are created at the end of onPrepare and handed to the sort dialog and the
     * formation page.
     */
    private EventListener sortCallback;
    private Callback reselectCallback;
    /**
     * 0 for cards, 1 for equipment; InventoryUpdateCallback reads it to choose which pair of lists
     * to rebuild.
     */
    int tabIndex;
    private ItemOrderComparator sorter;

    @Override
    protected final void onPrepare() {
        panel = (ViewGroup) manager.findView(R.layout.inventory_panel);
        manager.addContent(panel);
        stepState.setRecyclableBackground(panel.findViewById(R.id.inventory_panel_background_wrapper), R.drawable.ui_background);
        ViewUtils.show(panel.findViewById(R.id.top_filter_button));
        ViewUtils.show(panel.findViewById(R.id.filter_bar));
        ViewUtils.show(panel.findViewById(R.id.left_pannel));
        grid = (GridView) panel.findViewById(R.id.gridview);
        // ColorDrawable(0) is fully transparent, so the grid draws no highlight of its own on
        // touch.
        grid.setSelector(new ColorDrawable(0));
        grid.setOnItemClickListener(this);
        equipStateButton = (PressedCmcfButton) panel.findViewById(R.id.equip_editor);
        playerStateButton = (PressedCmcfButton) panel.findViewById(R.id.player_editor);
        equipStateButton.setOnClickListener(this);
        playerStateButton.setOnClickListener(this);
        // Fresh lists are made on each prepare, before collectItems fills them and applySort
        // copies them.
        allItems = new ArrayList();
        equipmentItems = new ArrayList();
        sortedItems = new ArrayList();
        sortedEquipment = new ArrayList();
        panel.findViewById(R.id.back_main_panel_button).setOnClickListener(this);
        panel.findViewById(R.id.sort_btn).setOnClickListener(this);
        adapter = new InventoryListAdapter();
        tabIndex = 0;
        tabButtons = new ImageButton[2];
        tabButtons[0] = (ImageButton) panel.findViewById(R.id.character_list);
        tabButtons[0].setOnClickListener(this);
        tabButtons[1] = (ImageButton) panel.findViewById(R.id.equipment_list);
        tabButtons[1].setOnClickListener(this);
        // These defaults are set again by applySort before every sort.
        sorter = new ItemOrderComparator();
        sorter.setDescendingLevel(true);
        sorter.setSortMode((short) 0);
        TextHelper.bindCounterLabels(panel);
        // Order matters: items are collected before applySort copies them, and the adapter is
        // attached after the first sort so the grid first shows the sorted list.
        collectItems();
        applySort();
        grid.setAdapter(adapter);
        // Relies on the selected position that applySort just set: 0 for a non-empty list, -1 for
        // an empty one.
        updateDetailButtons();
        sortCallback = new InventoryUpdateCallback(this);
        reselectCallback = new ReselectCallback(this);
    }

    @Override
    protected final void onRelease() {
        manager.removeContent(panel);
    }

    @Override
    protected final View getRootView() {
        return panel;
    }

    @Override
    public final void show() {
        // Redraws the tab images for the tab kept from the previous visit.
        ViewUtils.updateTabButtons(tabButtons, selectedTabIcons, normalTabIcons, tabIndex, GameConstants.OFFSETS_A, GameConstants.OFFSETS_B);
        if (tabIndex == 1 && sortedEquipment != null) {
            // 倒序遍历，删除时不会跳过元素
            for (int i = sortedEquipment.size() - 1; i >= 0; i--) {
                Slot slot = (Slot) sortedEquipment.get(i);
                // Only the shown list is pruned; equipmentItems is untouched, so the next
                // applySort copies whatever it holds.
                if (slot.getCategory() == ItemCategory.NULL || slot.getPrimaryId() == 0) {
                    sortedEquipment.remove(i);
                }
            }
        }
        adapter.notifyDataSetChanged();
        super.show();
    }

    @Override
    public final void onClick(View view) {
        // indexOfView gives the tab's index or -1 for any other view; a tab click rebuilds the
        // list, selects its first item and updates the tab images and detail area, then returns.
        int filterTabIndex = ViewUtils.indexOfView(tabButtons, view);
        if (filterTabIndex != -1) {
            tabIndex = filterTabIndex;
            applySort();
            ViewUtils.updateTabButtons(tabButtons, selectedTabIcons, normalTabIcons, filterTabIndex, GameConstants.OFFSETS_A, GameConstants.OFFSETS_B);
            updateDetailButtons();
            return;
        }
        switch (view.getId()) {
            case R.id.back_main_panel_button:
                manager.handleBack();
                return;
            case R.id.sort_btn:
                if (sortDialog == null) {
                    sortDialog = new FilterDialog();
                }
                // The current tab index goes to the dialog as a short, and its result comes back
                // through InventoryUpdateCallback.
                sortDialog.bind(sortCallback, (short) tabIndex);
                return;
            case R.id.player_editor:
                // Reads the slot at the selected position, looks up its card record by primary id,
                // and opens the formation page for that card type with reselectCallback.
                Slot item = (Slot) adapter.getItem(adapter.getSelectedPosition());
                CardTemplate cardTemplate = ConfigRegistry.playerTable.getRecord(item.getPrimaryId());
                TeamFormationPage formationPage = (TeamFormationPage) manager.getSecondaryPanel();
                formationPage.open(cardTemplate.getType(), reselectCallback);
                return;
            case R.id.equip_editor:
                manager.onCreate2();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Cells whose item is null leave the selection and the detail area unchanged.
        if (adapter.getItem(position) != null) {
            adapter.setSelectedPosition(position);
            updateDetailButtons();
        }
    }

    private void applySort() {
        // Each branch copies its source list, makes the copy the adapter's list, selects position
        // 0 or -1 when empty, toggles the grid and empty view, and then sorts that same list
        // object, so the adapter shows the sorted order once notified.
        if (tabIndex == 0) {
            sortedItems.clear();
            sortedItems.addAll(allItems);
            adapter.setItems(sortedItems);
            if (sortedItems.size() > 0) {
                adapter.setSelectedPosition(0);
                ViewUtils.showById(panel, R.id.gridview);
                ViewUtils.goneById(panel, R.id.inventory_empty_view);
            } else {
                adapter.setSelectedPosition(-1);
                ViewUtils.showById(panel, R.id.inventory_empty_view);
                ViewUtils.goneById(panel, R.id.gridview);
            }
            sorter.setDescendingLevel(true);
            // Mode 0 here and mode 1 in the equipment branch, both with descending level.
            sorter.setSortMode((short) 0);
            Collections.sort(sortedItems, sorter);
        } else if (tabIndex == 1) {
            sortedEquipment.clear();
            sortedEquipment.addAll(equipmentItems);
            adapter.setItems(sortedEquipment);
            if (sortedEquipment.size() > 0) {
                adapter.setSelectedPosition(0);
                ViewUtils.showById(panel, R.id.gridview);
                ViewUtils.goneById(panel, R.id.inventory_empty_view);
            } else {
                adapter.setSelectedPosition(-1);
                ViewUtils.showById(panel, R.id.inventory_empty_view);
                ViewUtils.goneById(panel, R.id.gridview);
            }
            sorter.setDescendingLevel(true);
            sorter.setSortMode((short) 1);
            Collections.sort(sortedEquipment, sorter);
        }
        // With a tabIndex other than 0 or 1, only this notification runs.
        adapter.notifyDataSetChanged();
    }

    private void collectItems() {
        // Both lists are cleared first so a repeated call starts empty; item-table slots of other
        // categories are skipped.
        allItems.clear();
        equipmentItems.clear();
        Iterator items = GameState.itemTable.getMembers().iterator();
        while (items.hasNext()) {
            Slot item = (Slot) items.next();
            if (item.getCategory() == ItemCategory.PLAYER) {
                allItems.add(item);
            } else if (item.getCategory() == ItemCategory.EQUIPMENT) {
                equipmentItems.add(item);
            }
        }
        // The player's current entries are appended after the item-table cards.
        allItems.addAll(GameState.player.getEntries());
        for (int groupIndex = 0; groupIndex < GameState.player.getEntryLists().size(); groupIndex++) {
            // Each entry list holds slots; only equipment with a non-zero primary id is added, so
            // empty positions are skipped.
            for (Slot slot : (List<Slot>) GameState.player.getEntryLists().get(groupIndex)) {
                if (slot.getCategory() == ItemCategory.EQUIPMENT && slot.getPrimaryId() != 0) {
                    equipmentItems.add(slot);
                }
            }
        }
    }

    private void updateDetailButtons() {
        // A position of -1 shows only the placeholder text and hides both detail views.
        if (adapter.getSelectedPosition() == -1) {
            ViewUtils.showById(panel, R.id.no_item_selected_text);
            ViewUtils.goneById(panel, R.id.equip_card_detail);
            ViewUtils.goneById(panel, R.id.player_card_detail);
            return;
        }
        ViewUtils.goneById(panel, R.id.no_item_selected_text);
        Slot item = (Slot) adapter.getItem(adapter.getSelectedPosition());
        boolean contains;
        if (item.getCategory() == ItemCategory.PLAYER) {
            ViewUtils.goneById(panel, R.id.equip_card_detail);
            ViewUtils.showById(panel, R.id.player_card_detail);
            CardViews.bindPlayerDetails(panel, item);
            CardViews.bindStatsText(panel, item);
            // Whether the card is among the player's entries picks the in-team or out-of-team
            // image for the formation button.
            contains = GameState.player.getEntries().contains(item);
            if (contains) {
                playerStateButton.setImageDrawable(manager.getDrawableById(R.drawable.character_team_formation_in_team_btn));
                return;
            } else {
                playerStateButton.setImageDrawable(manager.getDrawableById(R.drawable.character_team_formation_out_team_btn));
                return;
            }
        }
        // A slot of any other category leaves both detail views as they were, with the placeholder
        // text hidden.
        if (item.getCategory() == ItemCategory.EQUIPMENT) {
            ViewUtils.goneById(panel, R.id.player_card_detail);
            ViewUtils.showById(panel, R.id.equip_card_detail);
            CardViews.bindEquipmentDetails(panel, item);
            contains = false;
            // Equipment counts as in the team when any entry list contains it; the search stops at
            // the first match.
            Iterator equipGroups = GameState.player.getEntryLists().iterator();
            while (equipGroups.hasNext()) {
                if (((ArrayList) equipGroups.next()).contains(item)) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                equipStateButton.setImageDrawable(manager.getDrawableById(R.drawable.character_player_editor_in_team_btn));
            } else {
                equipStateButton.setImageDrawable(manager.getDrawableById(R.drawable.character_player_editor_out_team_btn));
            }
        }
    }
}
