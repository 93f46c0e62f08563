/*
 * Non-full-size guide step that only shows a hint describing the five competition levels; onNext
 * does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_2 extends BaseGuide {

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
		showHint("篮球争霸赛分为选拔赛、普通赛、高级赛、精英赛、冠军赛五个级别。记住，收集并强化每一位队友的能力是夺冠的唯一法宝！那么，开打吧……");
	}

	@Override
	protected void onNext() {
	}
	
}
