/*
 * Click handler for a completed quest's claim button; each click starts a new PurchaseTask for the
 * captured quest, with the owning adapter's page provider as its callback.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.startup.PurchaseTask;

final class ClaimClickListener implements View.OnClickListener {

    final PagedCardAdapter owner;

    Quest item;

    public ClaimClickListener(PagedCardAdapter p_owner, Quest p_item) {
        owner = p_owner;
        item = p_item;
    }

    @Override
    public final void onClick(View view) {
        new PurchaseTask(item, (byte) 0, "领取奖励失败", "领取奖励...", owner.pageProvider).start2();
    }
}
