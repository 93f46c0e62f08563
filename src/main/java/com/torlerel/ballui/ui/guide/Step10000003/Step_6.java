/*
 * Guide step that highlights the quit_button view. On advance it does not click that view; instead
 * it sends a simulated click to the manager's full-screen frame, the same way Step_3 does.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_6 extends BaseGuide {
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
        View contentView = this.manager.getFullScreenFrame();

        this.simulateClick(contentView);
    }
}
