/*
 * Opens the side reward page with the home squad, the reward list and homeWon, and gives it a
 * callback that calls the manager's handleBack when it finishes.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.dialog.LevelRewardPage;

final class StartMatchAction implements Callback {
	
	final MatchPage owner;

	StartMatchAction(MatchPage paramMatchPage) {
		this.owner = paramMatchPage;
	}

	@Override
	public final void onDone() {
		LevelRewardPage rewardPage = (LevelRewardPage) owner.manager.getSidePanel();

		rewardPage.showReward(owner.homeTeam, new RewardDoneCallback(this), owner.lineupEntries, owner.homeWon);
	}
}
