/*
 * Highlights the first item view of the primary panel, cast to TeamUpgradePage, and on next calls
 * clickFirstItem instead of clicking the highlighted view.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;

public class Step_3 extends BaseGuide {
	
	private TeamUpgradePage upgradePage;

	@Override
	protected String getHintText() {
		return "选择球员";
	}

	@Override
	protected void onShow() {
		upgradePage = (TeamUpgradePage) manager.getPrimaryPanel();
		highlightView(upgradePage.getFirstItemView(), 0, -260, 10);
	}

	@Override
	protected void onNext() {
		upgradePage.clickFirstItem();
	}
	
}
