/*
 * Background task that asks BallFacade.requestStage to stage the given item for the current user,
 * then updates the owning detail view. doInBackground stores the reply in response and onSuccess
 * reads it, so onSuccess relies on doInBackground having run first.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.packet.StatusReply2;

final class AddItemTask extends BaseTask {
	private int itemId;
	private String itemName;
	final ItemDetailView owner;
	private StatusReply2 response;

	public AddItemTask(ItemDetailView owner, int itemId, String itemName) {
		super();
		this.owner = owner;
		this.itemId = itemId;
		this.itemName = itemName;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		this.response = BallFacade.getInstance().requestStage(GameState.wallet.getUserId(), this.itemId,
				this.itemName,this);
	}

	@Override
	protected final void onSuccess() {
		if (this.response.isSuccess()) {
			this.owner.manager.showMessage(this.owner.manager
					.getResources().getString(2131100285));
		} else {
			// Otherwise the reply's info ends up in GameState.items; an entry already held with
			// the same id is removed first, so this path never adds that id twice.
			if (!GameState.containsItem(this.response.getInfo().getId())) {
				GameState.items.add(this.response.getInfo());
			} else {
				GameState.removeItem(this.response.getInfo().getId());
				GameState.items.add(this.response.getInfo());
			}
			this.owner.manager.dismissPopup();
			this.owner.refreshButtons();
			this.owner.manager.showMessage(this.owner.manager
					.getResources().getString(2131100105));
		}
	}

	@Override
	protected final String getTag() {
		return this.owner.manager.getResources().getString(
				2131100104);
	}

	@Override
	protected final String getTitle() {
		return this.owner.manager.getResources().getString(
				2131100283);
	}
}
