/*
 * Copies the stage and Boolean stored in a clicked stage icon's tags into the owning
 * ItemPagerPanel, then has its manager refresh the popup for that stage.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;

import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Stage;

/**
 * icon点击事件回调
 */
final class ItemClickListener implements View.OnClickListener {

	final ItemPagerPanel owner;

	ItemClickListener(ItemPagerPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.selectedItem = (Stage) view.getTag(R.id.stage_info);
		owner.equipped = (Boolean) view.getTag(R.id.stage_id);

		owner.manager.updatePopup(owner.selectedItem);
	}
}
