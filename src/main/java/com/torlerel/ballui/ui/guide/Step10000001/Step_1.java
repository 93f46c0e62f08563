/*
 * Non-full-size guide step that shows a greeting hint built from the wallet's name; getHintText
 * returns an empty string and onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000001;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.data.GameState;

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
		showHint("队长你好，我是咱们" + GameState.wallet.getName() + "的篮球经理彩子。我们队伍已经初具规模了，接下来需要参加一场比赛，小试牛刀吧");
	}

	@Override
	protected void onNext() {
	}
	
}
