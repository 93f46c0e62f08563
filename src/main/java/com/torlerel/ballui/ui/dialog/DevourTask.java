/*
 * Background task that sends a devour request for the upgrade page's selected player, using the
 * material slots in the page's devourList. It reads devourList and selectedPlayer from
 * TeamUpgradePage, so the page must fill both before calling start2. On success it removes the
 * consumed slots from the page's lists and the global item table, opens the result dialog and
 * resets the cost display.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ballui.data.CardTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DevourTask extends com.torlerel.ball.task.BaseTask {
    final TeamUpgradePage page;
    /**
     * Type ids of the material slots. The list is rebuilt on each doInBackground run and passed
     * straight to the request.
     */
    List playerIds;

    DevourTask(TeamUpgradePage owner) {
        this.page = owner;
    }

    @Override
    protected final void doInBackground() throws com.torlerel.ball.error.ServerException {
        this.playerIds = new ArrayList();

        Iterator iterator = this.page.devourList.iterator();
        while (iterator.hasNext()) {
            com.torlerel.ballui.data.Slot slot = (com.torlerel.ballui.data.Slot) iterator.next();
            // Each material is sent by its item's type id, so two slots holding the same type add
            // the same id twice.
            this.playerIds.add(Integer.valueOf(slot.getItem().getTypeId()));
        }

        com.torlerel.ballui.data.Slot targetSlot = this.page.selectedPlayer;
        CardTemplate playerEntity = (CardTemplate) targetSlot.getItem();
        com.torlerel.ballui.facade.BallFacade client = com.torlerel.ballui.facade.BallFacade.getInstance();
        com.torlerel.ballui.data.UserProfile wallet = com.torlerel.ballui.data.GameState.wallet;
        client.requestBatch(wallet.getUserId(), playerEntity.getTypeId(), this.playerIds, this);
    }

    @Override
    protected final void onSuccess() {
        // All three removals take devourList as their argument, so they must run before it is
        // cleared on the next line.
        this.page.candidates.removeAll(this.page.devourList);
        this.page.playerList.removeAll(this.page.devourList);
        com.torlerel.ballui.data.GameState.itemTable.getMembers().removeAll(this.page.devourList);
        this.page.devourList.clear();
        this.page.adapter.clearSelection();
        this.page.refreshEmptyState();
        // The result dialog opens only when it exists and is not already showing. It receives
        // totalCost before the reset below sets that to zero.
        if (this.page.upgradeService != null && !this.page.upgradeService.isShowing()) {
            this.page.upgradeService.show(this.page.selectedPlayer, this.page.totalCost, this.page.refreshListener);
        }

        // Both totals and the cost label go back to zero, since the material selection has just
        // been consumed.
        this.page.totalCost = 0;
        this.page.coinCost = 0;
        this.page.costText.setText("需要消耗" + 0 + "金币");
    }

    @Override
    protected final String getTag() {
        return this.page.manager.getContext().getString(2131099985);
    }

    @Override
    protected final String getTitle() {
        return this.page.manager.getContext().getString(2131099984);
    }
}
