/*
 * Replays a click on the adapter's selected grid position when the formation page calls it, so
 * InventoryPanel.onItemClick refreshes the detail buttons, then redraws the grid.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.Callback;

final class ReselectCallback implements Callback {
    final InventoryPanel panel;

    ReselectCallback(InventoryPanel inventoryPanel) {
        panel = inventoryPanel;
    }

    @Override
    public final void onDone() {
        int selectedPosition = this.panel.adapter.getSelectedPosition();
        this.panel.grid.performItemClick(this.panel.grid, selectedPosition, 0);
        this.panel.adapter.notifyDataSetChanged();
    }
}
