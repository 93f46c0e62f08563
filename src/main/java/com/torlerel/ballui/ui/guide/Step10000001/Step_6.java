/*
 * Reads MainActivity's npcAlert field through GameContext.readField and casts it to
 * PlayerCardPage. It highlights that page's action button and clicks the button on next; cardPage
 * is only set in onShow.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.dialog.PlayerCardPage;

public class Step_6 extends BaseGuide {
	
	private PlayerCardPage cardPage;

	@Override
	protected String getHintText() {
		return "点击挑战，挑战当前选择副本";
	}

	@Override
	protected void onShow() {
		cardPage = (PlayerCardPage) GameContext.readField("npcAlert", MainActivity.class);
		highlightView(cardPage.getActionButton(), 1, 100, -4);
	}

	@Override
	protected void onNext() {
		cardPage.getActionButton().performClick();
	}

	
}
