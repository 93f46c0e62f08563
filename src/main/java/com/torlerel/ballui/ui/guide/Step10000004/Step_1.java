/*
 * Guide step that both shows a fixed hint and highlights the combat_rank_txt view, passing 2 as
 * the second highlightView argument where other steps pass 0 or 1. onNext does nothing.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.R;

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
        this.showHint("接下来我将去完成任务，如何去强化装备，请跟我来吧！");

        View targetView = this.manager.findViewById(R.id.combat_rank_txt);

        this.highlightView(targetView, 2, 100, -4);
    }

    @Override
    protected void onNext() {
    }
}
