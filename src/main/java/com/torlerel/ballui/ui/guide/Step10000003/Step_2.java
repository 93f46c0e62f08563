/*
 * Hint-only guide step: onShow passes a fixed message to showHint, isFullSize returns false, and
 * onNext takes no action when the guide advances.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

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
        this.showHint("让我们来看竞技场是怎么样的？");
    }

    @Override
    protected void onNext() {
    }
}
