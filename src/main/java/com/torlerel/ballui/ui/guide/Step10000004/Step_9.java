/*
 * Hint-only guide step: it shows a fixed message through showHint, returns false from isFullSize,
 * and does nothing when the guide advances.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_9 extends BaseGuide {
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
        this.showHint("我们去熟球员穿戴，下面请跟我来操作下吧！");
    }

    @Override
    protected void onNext() {
    }
}
