/*
 * Receives the sort dialog's result as two sets and a descending flag, in that argument order, and
 * rebuilds the current tab's sorted list from its source list with CardViews.filterAndSort,
 * passing mode 0 for cards or 1 for equipment, then notifies the adapter to redraw.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ballui.render.CardViews;

import java.util.Set;

/**
 * 筛选排序事件
 */
final class InventoryUpdateCallback implements EventListener {
    final InventoryPanel panel;

    InventoryUpdateCallback(InventoryPanel inventoryPanel) {
        panel = inventoryPanel;
    }

    @Override
    @SuppressWarnings("unchecked")
	public final void onEvent(Object... objArr) {
    	Set set = (Set) objArr[0];
    	Set set2 = (Set) objArr[1];
        boolean descending = (Boolean) objArr[2];
        if (panel.tabIndex == 0) {
            CardViews.filterAndSort(panel.sortedItems, panel.allItems, set, set2, descending, 0);
        } else {
            CardViews.filterAndSort(panel.sortedEquipment, panel.equipmentItems, set, set2, descending, 1);
        }
        panel.adapter.notifyDataSetChanged();
    }
}
