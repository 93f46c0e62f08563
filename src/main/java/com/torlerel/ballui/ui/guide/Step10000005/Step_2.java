/*
 * Hint-only guide step: not full size, with an empty hint label; onShow shows a text about the
 * match and onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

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
        showHint("首先我们需要熟悉下我们的比赛，在比赛里，我们要争取每一场的胜利");
    }

    @Override
    protected void onNext() {

    }
}
