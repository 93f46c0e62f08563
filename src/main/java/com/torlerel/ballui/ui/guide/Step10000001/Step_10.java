/*
 * Non-full-size guide step showing a hint that the task is done and its reward should be claimed;
 * onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_10 extends BaseGuide {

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
		showHint("我们的任务已经完成了，赶快去领取任务奖励吧");
	}

	@Override
	protected void onNext() {
	}
	
}
