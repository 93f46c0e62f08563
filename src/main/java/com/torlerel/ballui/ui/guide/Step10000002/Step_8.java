/*
 * Non-full-size step that only shows a hint pointing the player to the arena after upgrading;
 * onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_8 extends BaseGuide {

	@Override
	protected boolean isFullSize() {
		return false;
	}
	
	@Override
	protected String getHintText() {
		return "";
	}

	@Override
	protected void onShow() {
		showHint("球员升级后，球队变得强了。现在去竞技场切磋一场球技吧。");
	}

	@Override
	protected void onNext() {
	}
	
}
