package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

/**
 * Same as Step_8: highlights and clicks the back button a second time.
 */
public class Step_9 extends BaseGuide {

	@Override
	protected String getHintText() {
		return "点击返回";
	}

	@Override
	protected void onShow() {
		highlightView(manager.findViewById(R.id.back_button), 0, -210, -10);
	}

	@Override
	protected void onNext() {
		manager.findViewById(R.id.back_button).performClick();
	}

	
}
