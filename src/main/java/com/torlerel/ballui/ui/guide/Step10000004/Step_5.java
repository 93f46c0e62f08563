/*
 * Guide step that highlights the first item in the enhancement dialog and selects it when the
 * guide advances. Its highlight passes -260 where Step_3 passes -200.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.EnhanceDialog;

public class Step_5 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "选择吞噬的装备";
    }

    private EnhanceDialog enhanceDialog;

    @Override
    protected void onShow() {
        // onNext uses this stored dialog, so onShow must have run first.
        this.enhanceDialog = (EnhanceDialog) this.manager.getOverlayPanel();
        View targetView = this.enhanceDialog.firstItemView();
        this.highlightView(targetView, 0, -260, 10);
    }

    @Override
    protected void onNext() {
        this.enhanceDialog.selectFirst();
    }
}
