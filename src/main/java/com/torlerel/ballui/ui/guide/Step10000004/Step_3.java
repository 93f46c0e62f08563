/*
 * Guide step that highlights the first item of the enhancement dialog, which is the manager's
 * overlay panel, and selects it when the guide advances.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.EnhanceDialog;

public class Step_3 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "选择装备";
    }

    private EnhanceDialog enhanceDialog;

    @Override
    protected void onShow() {
        // Stored for onNext, which calls selectFirst on the dialog without clicking the
        // highlighted view.
        this.enhanceDialog = (EnhanceDialog) this.manager.getOverlayPanel();
        View targetView = this.enhanceDialog.firstItemView();
        this.highlightView(targetView, 0, -200, 10);

    }

    @Override
    protected void onNext() {
        this.enhanceDialog.selectFirst();
    }
}
