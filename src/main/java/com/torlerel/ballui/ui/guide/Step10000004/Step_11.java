/*
 * Guide step that follows the same pattern as Step_10, applied to the combat_equip_txt view:
 * onShow highlights it, and onNext finds it again by id and clicks it.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

public class Step_11 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击装备部位";
    }

    @Override
    protected void onShow() {
        View targetView = this.manager.findViewById(R.id.combat_equip_txt);

        this.highlightView(targetView, 1, 100, -4);
    }

    @Override
    protected void onNext() {
        View targetView = this.manager.findViewById(R.id.combat_equip_txt);
        targetView.performClick();
    }
}
