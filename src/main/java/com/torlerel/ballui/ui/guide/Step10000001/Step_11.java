/*
 * Highlights the quit_button view and, on next, simulates a click on the manager's full-screen
 * frame rather than on the button itself.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_11 extends BaseGuide {

	@Override
	protected String getHintText() {
		return "点击打开任务列表";
	}

	@Override
	protected void onShow() {
		highlightView(manager.findViewById(R.id.quit_button), 1, 100, -4);
	}

	@Override
	protected void onNext() {
		simulateClick(manager.getFullScreenFrame());
	}
	
}
