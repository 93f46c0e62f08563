/*
 * Guide step that highlights the back button found through the manager and clicks it on next. Each
 * method looks the button up again.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_7 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击返回";
    }

    @Override
    protected void onShow() {
        highlightView(manager.findViewById(R.id.back_button), 0, -210, -10);
    }

    @Override
    protected void onNext() {
        manager.findViewById(R.id.back_button).performClick();
    }
}
