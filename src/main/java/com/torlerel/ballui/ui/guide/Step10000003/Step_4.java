/*
 * Guide step that highlights the currently selected entry of the battle panel and clicks that
 * entry when the guide advances. onShow stores the panel in rankPanel, so onShow must run before
 * onNext or the field is still null.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.battle.BattlePanel;

public class Step_4 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击挑战，挑战当前选择排名";
    }

    BattlePanel rankPanel;

    @Override
    protected void onShow() {
        rankPanel = (BattlePanel) this.manager.getPopupHost();

        // Highlight once the panel has been laid out
        this.rootLayout.post(new Runnable() {
            @Override
            public final void run() {
                // getSelectedView is called when the runnable runs, not when onShow posts it, so
                // it picks up whatever entry is selected by then.
                highlightView(rankPanel.getSelectedView(), 1, 100, -10);
            }
        });
    }

    @Override
    protected void onNext() {
        this.rankPanel.getSelectedView().performClick();
    }
}
