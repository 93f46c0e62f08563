/*
 * Guide step that highlights the first item of the equipment dialog, which is the manager's
 * tertiary panel, and selects that item when the guide advances.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.view.View;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.EquipDialog;

public class Step_13 extends BaseGuide {
    private EquipDialog equipDialog;

    @Override
    protected String getHintText() {
        return "选择装备";
    }

    @Override
    protected void onShow() {
        // Stored so that onNext acts on the same dialog; if onNext runs before onShow, this field
        // is null.
        this.equipDialog = (EquipDialog) this.manager.getTertiaryPanel();
        View targetView = this.equipDialog.firstItemView();
        this.highlightView(targetView, 0, -200, 10);

    }

    @Override
    protected void onNext() {
        // Clicks the first item first and only then calls selectFirst, so both the item's click
        // handling and the dialog's own selection take effect.
        this.equipDialog.firstItemView().performClick();
        this.equipDialog.selectFirst();
    }
}
