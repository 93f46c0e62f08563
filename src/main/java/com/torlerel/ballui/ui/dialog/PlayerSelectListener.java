/*
 * Click handler for the first phase of the upgrade page. The tapped row becomes the selected
 * player and the adapter toggles it; then the page redraws the list and the player details.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ballui.data.Slot;

final class PlayerSelectListener implements AdapterView.OnItemClickListener {
    final TeamUpgradePage page;

    PlayerSelectListener(TeamUpgradePage owner) {
        this.page = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.page.selectedPlayer = (Slot) this.page.adapter.getItem(position);
        this.page.adapter.toggleSelection(position);
        this.page.refreshEmptyState();
        this.page.refreshSelection();
    }
}
