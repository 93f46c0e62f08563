/*
 * Non-full-size step that shows a hint introducing player upgrades and also highlights the
 * second_button view; onNext does nothing, so this step performs no click.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_1 extends BaseGuide {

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
		showHint("球员升级是球队变强的最重要的途径。接下来就体验下球员强化系统吧！");
		highlightView(manager.findViewById(R.id.second_button), 2, 100, -4);
	}

	@Override
	protected void onNext() {
	}
	
}
