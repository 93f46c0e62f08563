/*
 * Background task behind the remove confirmation. It calls the facade's claim with the current
 * user's id and the chosen player's id. On success it passes that id to GameState.removeItem and
 * then reloads the friend list through the page.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;

final class DeleteMessageTask extends BaseTask {
	final MessageBoardPage page;
	/**
	 * The id of the player chosen when the confirmation was accepted.
	 */
	private int userId;

	public DeleteMessageTask(MessageBoardPage page, int userId) {
		this.page = page;
		this.userId = userId;
	} 

	@Override
	protected final void doInBackground() throws ServerException {
		BallFacade.getInstance().claim(GameState.wallet.getUserId(),
				this.userId, this);
	} 

	@Override
	protected final void onSuccess() {
		// Local state is changed before loadPlayers runs, because loadPlayers decides between
		// loading and the "no friend" text from GameState.items.
		GameState.removeItem(this.userId);
		this.page.loadPlayers();
	} 

	@Override
	protected final String getTag() {
		return this.page.manager.getResources().getString(R.string.request_del_message);
	} 

	@Override
	protected final String getTitle() {
		return this.page.manager.getResources().getString(2131100093);
	} 

}
