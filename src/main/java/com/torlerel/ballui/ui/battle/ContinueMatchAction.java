/*
 * Passed to the stats panel as its continue callback, this scans the match rewards for the first
 * entry of type 1 and looks up that amount in the player table. If a card comes back, the top item
 * page shows it and gets startAction to run next. Otherwise the side reward page opens. With no
 * reward list at all, the manager's handleBack runs at once.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.ui.dialog.ItemDetailPage;
import com.torlerel.ballui.ui.dialog.LevelRewardPage;
import com.torlerel.ballui.config.ConfigRegistry;

import java.util.Iterator;

final class ContinueMatchAction implements Callback {
	
	final MatchPage owner;

	ContinueMatchAction(MatchPage owner) {
		this.owner = owner;
	}

	@Override
	public final void onDone() {
		if (this.owner.lineupEntries != null) {
			CardTemplate card = null;
			Iterator iter = this.owner.lineupEntries.iterator();
			// The loop stops at the first type-1 entry even if its lookup returns null, so later
			// type-1 entries are never tried and the reward page path is taken.
			do {
				if (!iter.hasNext()) {
					break;
				}
				AssetType assetType = (AssetType) iter.next();
				if (assetType.getType() != 1) {
					continue;
				}
				// 只取第一个类型为1的奖励
				card = ConfigRegistry.playerTable.getRecord(assetType.getAmount());
				break;
			} while (card == null);
			
			if (card != null) {
				ItemDetailPage itemDialog = (ItemDetailPage) this.owner.manager.getTopPanel();
				itemDialog.showItem(card, this.owner.startAction);
			} else {
				LevelRewardPage rewardPage = (LevelRewardPage) this.owner.manager.getSidePanel();
				rewardPage.showReward(this.owner.homeTeam, new ContinueDoneCallback(this), this.owner.lineupEntries, this.owner.homeWon);
			}
		} else {
			this.owner.manager.handleBack();
		}
	}
}
