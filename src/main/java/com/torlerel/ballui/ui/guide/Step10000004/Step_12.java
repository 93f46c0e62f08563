/*
 * Guide step that highlights main_do_equip_button with arguments 0, -200 and -4. When the guide
 * advances it fetches the same button again by id and clicks it.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_12 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击换装";
    }

    @Override
    protected void onShow() {
        View targetView = this.manager.findViewById(R.id.main_do_equip_button);

        this.highlightView(targetView, 0, -200, -4);
    }

    @Override
    protected void onNext() {
        View targetView = this.manager.findViewById(R.id.main_do_equip_button);
        targetView.performClick();
    }
}
