/*
 * Hint-only guide step: it shows a fixed message through showHint, returns false from isFullSize,
 * and does nothing when the guide advances.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import com.torlerel.ball.ui.guide.BaseGuide;

public class Step_15 extends BaseGuide {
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
        this.showHint("穿戴大概就这样了.");
    }

    @Override
    protected void onNext() {
    }
}
