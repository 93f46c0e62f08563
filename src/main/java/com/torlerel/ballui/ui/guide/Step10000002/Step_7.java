/*
 * Highlights the upgrade page's back button and, on next, clicks it and then calls cancelDialog on
 * the page; upgradePage is only set in onShow.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;

public class Step_7 extends BaseGuide {
	
	private TeamUpgradePage upgradePage;

	@Override
	protected String getHintText() {
		return "点击关闭";
	}

	@Override
	protected void onShow() {
		upgradePage = (TeamUpgradePage) manager.getPrimaryPanel();
		highlightView(upgradePage.getBackButton(), 0, -200, -8);
	}

	@Override
	protected void onNext() {
		upgradePage.getBackButton().performClick();
		upgradePage.cancelDialog();
	}
	
}
