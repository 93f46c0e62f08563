/*
 * Guide step that highlights the first entry of the task list panel, or skips itself if the panel
 * has no entry. On advance it clicks that entry and dismisses the panel.
 */
package com.torlerel.ballui.ui.guide.Step10000003;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.ItemListPanel;

public class Step_7 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "任务已完成";
    }


    /**
     * Read from the manager's footer when the step object is built, so that footer must already be
     * an ItemListPanel.
     */
    private ItemListPanel taskPanel = (ItemListPanel)this.manager.getFooter();

    @Override
    protected void onShow() {
        if(this.taskPanel.getFirstChildView() != null){
            this.highlightView(this.taskPanel.getFirstChildView(), 0, -210, -4);
        }else{
            this.skipStep();
        }
    }

    @Override
    protected void onNext() {
        // Assigned before the click so that anything the click triggers already sees the new
        // value. The value matches the name of the Step10000004 package.
        GameContext.loadState = 10000004;
        this.taskPanel.getFirstChildView().performClick();
        this.taskPanel.cancelDialog();
    }
}
