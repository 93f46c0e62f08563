/*
 * Sends one request through the facade for the given id. On success it appends that id to the
 * owner's owned list, refreshes the adapter, sends listener event 4 and shows a success toast.
 * PlayerClickListener builds this task from the tapped item's level.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;

final class RecruitTask2 extends BaseTask {
	final ListItemPanel owner;
	int playerId;

	public RecruitTask2(ListItemPanel carouselGridPanel2, int playerId) {
		owner = carouselGridPanel2;
		this.playerId = playerId;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		BallFacade.getInstance().requestCount(this.playerId, this);
	}

	@Override
	protected final void onSuccess() {
		// ownedIds must be non-null here, which is only the case after a successful
		// LoadPlayersTask.
		owner.ownedIds.add(playerId);
		owner.adapter.notifyDataSetChanged();
		if (owner.listener != null) {
			owner.listener.onEvent(4);
		}
		GameContext.getController().showToast(
				owner.context.getContext().getString(R.string.activity_recruit_players_fire_success));
	}

	@Override
	protected final String getTag() {
		return owner.context.getContext().getString(R.string.activity_recruit_players);
	}

	@Override
	protected final String getTitle() {
		return owner.context.getContext().getString(R.string.error_tip);
	}
}
