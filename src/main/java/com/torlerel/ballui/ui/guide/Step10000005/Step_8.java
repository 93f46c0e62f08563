/*
 * Hint-only guide step: not full size, with an empty hint label; onShow tells the player to claim
 * the task reward and onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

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
        showHint("我们的任务已经完成了，赶快去领取任务奖励吧");
    }

    @Override
    protected void onNext() {

    }
}
