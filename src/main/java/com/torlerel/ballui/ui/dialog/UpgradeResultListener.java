/*
 * Event listener that hands two sets and a flag to CardViews.filterAndSort, which rebuilds
 * playerList from candidates. It then resets the selection for the current phase: the chosen
 * position in the first phase, or every material pick and the coin cost in the second.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ballui.render.CardViews;

import java.util.Set;

final class UpgradeResultListener implements com.torlerel.ball.image.EventListener {
    final TeamUpgradePage page;

    UpgradeResultListener(TeamUpgradePage owner) {
        this.page = owner;
    }

    @Override
    public final void onEvent(Object... args) {
        // Arguments are read by position and cast without checks, so callers must pass a Set, a
        // Set and a Boolean, in that order.
        Set slots = (Set) args[0];
        Set data = (Set) args[1];
        boolean flag = ((Boolean) args[2]).booleanValue();
        CardViews.filterAndSort(this.page.playerList, this.page.candidates, slots, data, flag, 0);
        if (this.page.isSelecting) {
            this.page.adapter.clearSelectedPosition();
        } else {
            this.page.coinCost = 0;
            this.page.costText.setText("需要消耗" + 0 + "金币");
            this.page.adapter.clearSelection();
        }

        this.page.refreshEmptyState();
    }
}
