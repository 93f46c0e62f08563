/*
 * Click handler for the material-selection phase of the upgrade page. It toggles a row and keeps
 * the page's experience total and coin cost in step with the selection. A card's experience is the
 * base experience for its rarity2 from baseExpTable plus the card's own cost; its coins come from
 * CardViews.tierPower.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.Tag;
import com.torlerel.ballui.render.CardViews;

final class MaterialSelectListener implements AdapterView.OnItemClickListener {
    final TeamUpgradePage page;

    MaterialSelectListener(TeamUpgradePage owner) {
        this.page = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // When toggleSelection refuses the change, only a toast is shown and neither total moves.
        if (this.page.adapter.toggleSelection(position)) {
            CardTemplate card = (CardTemplate) ((Slot) this.page.adapter.getItem(position)).getItem();

            Tag upgradeRule = com.torlerel.ballui.config.ConfigRegistry.baseExpTable.getRecord(card.getRarity2());
            int cost = upgradeRule.getBaseExp();
            cost += card.getCost();

            // isSelected after the toggle shows which way to go: a newly selected card adds its
            // experience and coins, and a deselected one subtracts them. For example, base 100
            // plus cost 20 adds 120 to totalCost.
            if (this.page.adapter.isSelected(position)) {
                this.page.totalCost += cost;
                cost = this.page.coinCost + CardViews.tierPower(card.getRarity2(), card.getRarity());
                this.page.coinCost = cost;
                this.page.costText.setText("需要消耗" + cost + "金币");
            } else {
                this.page.totalCost -= cost;
                cost = this.page.coinCost - CardViews.tierPower(card.getRarity2(), card.getRarity());
                this.page.coinCost = cost;
                this.page.costText.setText("需要消耗" + cost + "金币");
            }
        } else {
            this.page.manager.showToast(this.page.manager.getResources().getString(2131100274));
        }

        // updateProgress recomputes totalCost from every selected row and applies the cap, so it
        // replaces the incremental totalCost above. coinCost keeps the value set here.
        this.page.refreshEmptyState();
        this.page.updateProgress();
    }
}
