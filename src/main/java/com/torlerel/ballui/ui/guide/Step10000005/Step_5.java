/*
 * Guide step that highlights the selected cell of the popup deck panel, then clicks that same cell
 * on next.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.DeckPanel;

public class Step_5 extends BaseGuide {

    /**
     * Set in onShow and read in onNext, so onShow must run first.
     */
    private DeckPanel panel;

    @Override
    protected String getHintText() {
        return "点击挑战，挑战当前选择副本";
    }

    @Override
    protected void onShow() {
        panel = (DeckPanel) manager.getPopupHost();
        View selected = panel.getSelectedCell();
        highlightView(selected, 1, 100, -4);
    }

    @Override
    protected void onNext() {
        panel.getSelectedCell().performClick();
    }
}
