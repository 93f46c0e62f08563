/*
 * Guide step that highlights the back_button view and clicks it on advance. Each method looks the
 * view up again by id, so no state is kept between the two calls.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_5 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击返回";
    }

    @Override
    protected void onShow() {
        View targetView = this.manager.findViewById(R.id.back_button);

        this.highlightView(targetView, 0, -210, -10);
    }

    @Override
    protected void onNext() {
        this.manager.findViewById(R.id.back_button).performClick();
    }
}
