/*
 * Plays the end-of-match animation one frame per run and reposts itself so frames are about 70 ms
 * apart. The frames come from the win or lose names depending on homeWon. After the last frame it
 * hides the image and binds the stats panel with the active slot data, the match info and the
 * page's continue callback.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.ui.dialog.StatsPanel;

final class ResultFrameTask implements Runnable {
	
	final MatchPage owner;

	ResultFrameTask(MatchPage paramMatchPage) {
		this.owner = paramMatchPage;
	}

	@Override
	public final void run() {
		
		// 显示结果
		if (this.owner.resultBanner.getVisibility() == View.GONE) {
			ViewUtils.show(this.owner.resultBanner);
			// Alpha 200 of 255 leaves the banner background partly see-through.
			this.owner.resultBanner.getBackground().setAlpha(200);
			ViewUtils.show(this.owner.resultImage);
		}
		
		// 结束帧动画
		if (this.owner.resultIndex < this.owner.winNames.length) {
			if (this.owner.homeWon) {
				this.owner.resultImage.setImageDrawable(this.owner.manager.getDrawableByName(this.owner.winNames[this.owner.resultIndex]));
			} else {
				this.owner.resultImage.setImageDrawable(this.owner.manager.getDrawableByName(this.owner.loseNames[this.owner.resultIndex]));
			}
			
			owner.resultIndex += 1;
			long now = System.currentTimeMillis();
			// Delay is whatever is left of 70 ms since the last frame; for example, 25 ms elapsed
			// gives 45 ms, while 70 ms or more posts at once.
			long costLeft = 70 - (now - this.owner.lastFrameTime);
			this.owner.lastFrameTime = now;
			if (costLeft > 0) {
				this.owner.rootView.postDelayed(this.owner.resultFrameTask, costLeft);
			} else {
				this.owner.rootView.post(this.owner.resultFrameTask);
			}
		} else {
			ViewUtils.hide(this.owner.resultImage);
			final StatsPanel statsDialog = (StatsPanel) this.owner.manager.getBottomPanel();
			statsDialog.bind(this.owner.activeIsHome, this.owner.activeTeam, this.owner.activeIndex, this.owner.activeStat, this.owner.continueAction, this.owner.matchInfo);
		}

	}
}
