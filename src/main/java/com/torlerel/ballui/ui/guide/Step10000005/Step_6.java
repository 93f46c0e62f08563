/*
 * Hint-only guide step: not full size, with an empty hint label; onShow shows a text about the
 * match scene and onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_6 extends BaseGuide {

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
        showHint("再一次熟悉比赛场景");
    }

    @Override
    protected void onNext() {

    }
}
