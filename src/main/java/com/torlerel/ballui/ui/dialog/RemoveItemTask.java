/*
 * Asks BallFacade.claim to act on itemId for the current user, then removes that id locally,
 * closes the popup, toasts the cached entry's name and refreshes the owner's buttons.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.res.Resources;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;
import com.torlerel.ballui.facade.BallFacade;

final class RemoveItemTask extends BaseTask {
	private int itemId;
	final ItemDetailView owner;

	public RemoveItemTask(ItemDetailView owner, int itemId) {
		super();
		this.owner = owner;
		this.itemId = itemId;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		BallFacade.getInstance().claim(GameState.wallet.getUserId(), this.itemId,this);
	}

	@Override
	protected final void onSuccess() {
		// Local removal and popup dismissal come first, so a missing toast string, which is caught
		// and only logged, still leaves the buttons refreshed.
		GameState.removeItem(this.itemId);
		GameContext.getController().dismissPopup();
		try {
			// The cached name replaces the [xxx] placeholder in the toast text.
			ItemEntry itemEntry = ConfigRegistry.objectCache.getCached(this.itemId);
			GameContext.getController().showToast(
					GameContext.getController().getResources()
							.getString(2131100116)
							.replace("[xxx]", "" + itemEntry.getName()));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		this.owner.refreshButtons();
	}

	@Override
	protected final String getTag() {
		return this.owner.manager.getResources().getString(
				2131100288);
	}

	@Override
	protected final String getTitle() {
		return this.owner.manager.getResources().getString(2131100093);
	}
}
