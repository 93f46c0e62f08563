/*
 * When called, refreshes ItemListPanel's list, updates its empty indicator and closes the panel's
 * dialog; ItemListPanel passes it to its PagedCardAdapter.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class RefreshCallback implements Callback {

    final ItemListPanel panel;

    RefreshCallback(ItemListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDone() {
        panel.adapter2.notifyDataSetChanged();
        panel.updateEmptyState();
        panel.cancelDialog();
    }

}
