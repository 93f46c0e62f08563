/*
 * Guide step with no target view: onShow only shows a fixed hint through showHint, onNext does
 * nothing, and isFullSize is overridden to return false.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

import com.torlerel.ball.ui.guide.BaseGuide;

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
        this.showHint("引导点击竞技赛建筑");
    }

    @Override
    protected void onNext() {
    }
}
