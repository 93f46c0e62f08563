/*
 * Non-full-size guide step that only shows a hint about the match arena and its four periods;
 * onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_7 extends BaseGuide {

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
		showHint("这里就是我们的比赛场，比赛一共分为4节，这里也是球队体现强弱的最佳场所");
	}

	@Override
	protected void onNext() {
	}
	
}
