/*
 * Last guide step: it highlights the first child view of the footer list panel, or skips itself
 * when there is none. On next it resets GameContext.loadState, clicks that view and closes the
 * panel.
 */
package com.torlerel.ballui.ui.guide.Step10000005;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.ItemListPanel;

public class Step_10 extends BaseGuide {

    /**
     * Read once when the step is built, so the footer must already be an ItemListPanel by then.
     */
    private ItemListPanel panel = (ItemListPanel) manager.getFooter();

    @Override
    protected String getHintText() {
        return "任务已完成";
    }

    @Override
    protected void onShow() {
        if (panel.getFirstChildView() != null) {
            highlightView(panel.getFirstChildView(), 0, -210, -4);
        } else {
            skipStep();
        }
    }

    @Override
    protected void onNext() {
        GameContext.loadState = 0;
        panel.getFirstChildView().performClick();
        panel.cancelDialog();
    }
}
