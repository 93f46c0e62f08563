/*
 * Guide step that points at the selected view of the popup's pager panel. On next it simulates a
 * click on the manager's full-screen frame. The highlight is done by a runnable posted to a
 * Handler, so it runs after onShow returns.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import android.os.Handler;
import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.battle.ItemPagerPanel;

public class Step_4 extends BaseGuide {

    @Override
    protected String getHintText() {
        return "点击挑战，挑战当前选择关卡";
    }

    @Override
    protected void onShow() {
        ItemPagerPanel panel = (ItemPagerPanel) manager.getPopupHost();
        // new Handler() binds to the calling thread's Looper, so onShow must run on a thread that
        // has one.
        new Handler().post(new HighlightRunnable(this, panel));
    }

    @Override
    protected void onNext() {
        View footer = manager.getFullScreenFrame();
        simulateClick(footer);
    }

    private static final class HighlightRunnable implements Runnable {

        final Step_4 step;
        final ItemPagerPanel panel;

        HighlightRunnable(Step_4 step, ItemPagerPanel panel) {
            this.step = step;
            this.panel = panel;
        }

        @Override
        public final void run() {
            View view = panel.getSelectedView();
            step.highlightView(view, 1, 100, 25);
        }
    }
}
