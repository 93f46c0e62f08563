/*
 * Background task that fetches the current user's friend entries through the facade's
 * requestFriends. Back on the page, it stores them as playerList and calls refreshItemIds, which
 * rebuilds the id list and reloads the paged friend list. playerList has to be set before
 * refreshItemIds, because the reload leads into fetchPage, which reads it to copy enabled flags.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;

import java.util.ArrayList;
import java.util.List;

final class LoadPlayersTask extends BaseTask {
	final MessageBoardPage page;
	/**
	 * Created fresh in doInBackground and filled by the facade call.
	 */
	private List players;

	private LoadPlayersTask(MessageBoardPage page) {
		this.page = page;
	} 

	/**
	 * The byte argument is ignored; this is the only constructor usable outside the class.
	 */
	LoadPlayersTask(MessageBoardPage page, byte b) {
		this(page);
	} 

	@Override
	protected final void doInBackground() throws ServerException {
		this.players = new ArrayList();
		BallFacade.getInstance().requestFriends(
				GameState.wallet.getUserId(), this.players,
				this);
	} 

	@Override
	protected final void onSuccess() {
		this.page.playerList = this.players;
		this.page.refreshItemIds();
	} 

	@Override
	protected final String getTag() {
		return this.page.manager.getResources().getString(R.string.request_get_mahjong_match);
	} 

	@Override
	protected final String getTitle() {

		return this.page.manager.getResources().getString(R.string.message_get_match_detail);
	} 

}
