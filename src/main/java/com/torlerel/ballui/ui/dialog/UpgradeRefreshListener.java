/*
 * Callback that the page hands to the result dialog. When it completes, it redraws the selected
 * player's details.
 */
package com.torlerel.ballui.ui.dialog;

final class UpgradeRefreshListener implements com.torlerel.ball.image.Callback {
    final TeamUpgradePage page;

    UpgradeRefreshListener(TeamUpgradePage owner) {
        this.page = owner;
    }

    @Override
    public final void onDone() {
        this.page.refreshSelection();
    }
}
