/*
 * Callback given to the reward page by StartMatchAction; when it finishes, it calls the match page
 * manager's handleBack.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.Callback;

final class RewardDoneCallback implements Callback {
	
	final StartMatchAction owner;

	RewardDoneCallback(StartMatchAction paramStartMatchAction) {
		this.owner = paramStartMatchAction;
	}

	@Override
	public final void onDone() {
		this.owner.owner.manager.handleBack();
	}
}
