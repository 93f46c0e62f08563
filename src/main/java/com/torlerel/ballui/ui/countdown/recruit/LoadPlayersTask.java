/*
 * Fetches the owner panel's list of owned integer ids in the background through the facade. On
 * success it installs that list on the owner and its adapter, then calls the optional callback and
 * sends event 4 to the owner's listener if one is set. On error the owner's list is set to null.
 * The task's tag and title strings come from the owner's context resources.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import java.util.ArrayList;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;

final class LoadPlayersTask extends BaseTask {
	final ListItemPanel owner;
	Callback callback;
	private ArrayList<Integer> fetched;

	public LoadPlayersTask(ListItemPanel carouselGridPanel2, Callback callback) {
		owner = carouselGridPanel2;
		this.callback = callback;
	}

	@Override
	protected final void onError(ServerException error) {
		// RecruitTask2 appends to this list, so it needs a successful load before it runs.
		owner.ownedIds = null;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		// A fresh list is created for each load and passed to the facade; on success this same
		// list becomes the owner's and the adapter's owned list.
		fetched = new ArrayList<Integer>();
		BallFacade.getInstance().requestList(fetched, this);
	}

	@Override
	protected final void onSuccess() {
		owner.ownedIds = fetched;
		owner.adapter.setItems2(owner.ownedIds);
		if (callback != null) {
			callback.onDone();
		}
		if (owner.listener != null) {
			owner.listener.onEvent(4);
		}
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
