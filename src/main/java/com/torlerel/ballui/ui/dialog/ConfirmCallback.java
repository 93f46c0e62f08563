/*
 * Opens a new PurchaseDialog once the confirmation prompt raised by DeckPanel.onClick completes.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

class ConfirmCallback implements Callback {

    final DeckPanel panel;

    ConfirmCallback(DeckPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDone() {
        new PurchaseDialog().show();
    }

}
