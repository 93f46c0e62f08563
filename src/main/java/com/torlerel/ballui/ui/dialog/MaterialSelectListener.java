package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.UpgradeRule;
import com.torlerel.ballui.render.CardViews;

final class MaterialSelectListener implements AdapterView.OnItemClickListener {
    final TeamUpgradePage page;

    MaterialSelectListener(TeamUpgradePage owner) {
        this.page = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (this.page.adapter.toggleSelection(position)) {
            CardTemplate card = (CardTemplate) ((Slot) this.page.adapter.getItem(position)).getItem();

            UpgradeRule upgradeRule = com.torlerel.ballui.config.ConfigRegistry.dataTable.get(card.getQuality());
            int cost = upgradeRule.getBaseExp();
            cost += card.getExp();

            if (this.page.adapter.isSelected(position)) {
                this.page.totalCost += cost;
                cost = this.page.coinCost + CardViews.tierPower(card.getQuality(), card.getRarity());
                this.page.coinCost = cost;
                this.page.costText.setText("需要消耗" + cost + "金币");
            } else {
                this.page.totalCost -= cost;
                cost = this.page.coinCost - CardViews.tierPower(card.getQuality(), card.getRarity());
                this.page.coinCost = cost;
                this.page.costText.setText("需要消耗" + cost + "金币");
            }
        } else {
            this.page.activity.showToast(this.page.activity.getResources().getString(2131100274));
        }

        this.page.refreshEmptyState();
        this.page.updateProgress();
    }
}
