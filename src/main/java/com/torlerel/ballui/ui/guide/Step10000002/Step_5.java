/*
 * Highlights the primary panel's first item view. On next it first performs a click on that view
 * and then calls clickFirstItem.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;

public class Step_5 extends BaseGuide {
	
	private TeamUpgradePage upgradePage;

	@Override
	protected String getHintText() {
		return "选择吞噬的球员";
	}

	@Override
	protected void onShow() {
		upgradePage = (TeamUpgradePage) manager.getPrimaryPanel();
		highlightView(upgradePage.getFirstItemView(), 0, -260, 10);
	}

	@Override
	protected void onNext() {
		upgradePage.getFirstItemView().performClick();
		upgradePage.clickFirstItem();
	}
	
}
