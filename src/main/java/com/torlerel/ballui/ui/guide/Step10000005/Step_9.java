/*
 * Guide step that highlights the quit button while its label says to open the task list. On next
 * it simulates a click on the manager's full-screen frame, not on that button.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_9 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击打开任务列表";
    }

    @Override
    protected void onShow() {
        View tb = manager.findViewById(R.id.quit_button);
        highlightView(tb, 1, 100, -4);
    }

    @Override
    protected void onNext() {
        View footer = manager.getFullScreenFrame();
        simulateClick(footer);
    }
}
