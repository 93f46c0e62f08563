/*
 * Welcome step of the guide: not full size, with an empty hint label; onShow shows a greeting text
 * and onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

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
        showHint("欢迎您来到《篮球争霸》，这里是篮球的世界，在这里可以满足您对篮球的一切需求，下面请跟我来参观下吧！");
    }

    @Override
    protected void onNext() {

    }
}
