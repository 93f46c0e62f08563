/*
 * Fetches the team card for one ItemEntry still at level 0. The background step asks BallFacade to
 * settle by the wallet's user id and the entry id, filling an ItemSlot. Success stores the card id
 * as the entry's level, caches the entry and redraws the owning list, whose next bind then builds
 * an ImageViewTarget.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;
import com.torlerel.ballui.data.ItemSlot;
import com.torlerel.ballui.facade.BallFacade;

final class LoadItemTask extends BaseTask {

	final ItemListAdapter owner;

	public LoadItemTask(ItemListAdapter owner, ItemEntry data) {
		this.owner = owner;
		item = data;
		response = new ItemSlot();
	}

	@Override
	protected final void doInBackground() throws ServerException {
		BallFacade.getInstance().requestSettle(GameState.wallet.getUserId(),
                item.getId(), response, this);

	}

	@Override
	protected final void onSuccess() {
		// Only the team's card id is copied into the existing entry (its "level", the playerTable
		// key of its picture); its other fields are kept.
		item.setLevel(response.getItem().getCardId());

		ConfigRegistry.objectCache.cache(item);

		owner.notifyDataSetChanged();
	}

	private ItemEntry item;

	private ItemSlot response;

	/**
	 * Supplies a string resource to BaseTask, as getTitle does.
	 */
	@Override
	protected final String getTag() {
		return GameContext.getController().getResources().getString(R.string.tx_core_creator_fail);
	}

	@Override
	protected final String getTitle() {
		return GameContext.getController().getResources().getString(R.string.ui_core_proxy_success);
	}
	
}
