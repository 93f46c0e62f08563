/*
 * Guide step that highlights the enhancement dialog's close button. On advance it calls close on
 * the dialog rather than clicking the highlighted button.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.EnhanceDialog;

public class Step_8 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击关闭";
    }

    private EnhanceDialog enhanceDialog;

    @Override
    protected void onShow() {
        // Kept for onNext, which closes this same dialog instance.
        this.enhanceDialog = (EnhanceDialog) this.manager.getOverlayPanel();
        View targetView = enhanceDialog.closeButton();

        this.highlightView(targetView, 0, -200, -8);
    }

    @Override
    protected void onNext() {
        this.enhanceDialog.close();
    }
}
