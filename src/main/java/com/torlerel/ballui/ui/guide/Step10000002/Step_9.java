/*
 * Highlights the quit_button view and, on next, performs a click on that same button, where
 * Step10000001.Step_11 simulates a full-screen click instead.
 */
package com.torlerel.ballui.ui.guide.Step10000002;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_9 extends BaseGuide {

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
		manager.findViewById(R.id.quit_button).performClick();
	}

	
}
