package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.packet.StatusReply2;

/**
 * Adds a friend by the name typed in RenameDialog. The request is AddItemTask's with id 0, as the
 * id of a friend found only by name is not known.
 */
final class ItemAddTask extends BaseTask {
	final RenameDialog owner;
	private String name;
	private StatusReply2 response;

	ItemAddTask(RenameDialog owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		this.response = BallFacade.getInstance().requestStage(GameState.wallet.getUserId(), 0,
				this.name, this);
	}

	@Override
	protected final void onSuccess() {
		// Same outcomes as AddItemTask: code 0 means the request mail was sent, otherwise the
		// returned friend is added at once.
		if (this.response.isSuccess()) {
			this.owner.manager.showMessage(this.owner.manager.getResources().getString(2131100285));
		} else {
			GameState.removeItem(this.response.getInfo().getId());
			GameState.items.add(this.response.getInfo());
			this.owner.manager.showMessage(this.owner.manager.getResources().getString(2131100105));
		}
		this.owner.cancelDialog();
	}

	@Override
	protected final String getTag() {
		return this.owner.manager.getResources().getString(2131100104);
	}

	@Override
	protected final String getTitle() {
		return this.owner.manager.getResources().getString(2131100283);
	}
}
