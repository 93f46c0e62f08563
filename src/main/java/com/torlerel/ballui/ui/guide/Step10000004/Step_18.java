/*
 * Guide step that highlights quit_button. Unlike Step_6 of the Step10000003 group, it clicks that
 * view directly on advance instead of simulating a click on the full-screen frame.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_18 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击打开任务列表";
    }

    @Override
    protected void onShow() {
        View targetView = this.manager.findViewById(R.id.quit_button);

        this.highlightView(targetView, 1, 100, -4);
    }

    @Override
    protected void onNext() {
        View targetView = this.manager.findViewById(R.id.quit_button);

        targetView.performClick();
    }
}
