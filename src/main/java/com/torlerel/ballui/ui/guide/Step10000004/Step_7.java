package com.torlerel.ballui.ui.guide.Step10000004;

import com.torlerel.ball.ui.guide.BaseGuide;

/**
 * Message-only step after the enhancement is confirmed; the result dialog's dismissal starts
 * Step_8.
 */
public class Step_7 extends BaseGuide {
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
        this.showHint("装备强化成功了，被吞噬的装备转化成了强化经验。");
    }

    @Override
    protected void onNext() {
    }
}
