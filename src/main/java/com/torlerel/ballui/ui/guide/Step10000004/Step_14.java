/*
 * Guide step that highlights the equipment dialog's confirm button and clicks it when the guide
 * advances. It reads the dialog from the manager's tertiary panel in onShow and keeps it for
 * onNext.
 */
package com.torlerel.ballui.ui.guide.Step10000004;

import android.os.Handler;

import com.torlerel.ball.ui.guide.BaseGuide;
import com.torlerel.ballui.ui.dialog.EquipDialog;

public class Step_14 extends BaseGuide {
    @Override
    protected String getHintText() {
        return "点击确定";
    }

    EquipDialog equipDialog;

    @Override
    protected void onShow() {
        equipDialog = (EquipDialog) this.manager.getTertiaryPanel();
        // The no-argument Handler binds to the calling thread's Looper. onShow must therefore run
        // on a thread that has one, such as the main thread, or the constructor throws.
        Handler handler = new Handler();
        // Highlight once the dialog has been laid out
        handler.post(new Runnable() {
            @Override
            public final void run() {
                highlightView(equipDialog.confirmButton(), 1, 100, -8);
            }
        });
    }

    @Override
    protected void onNext() {
        this.equipDialog.confirmButton().performClick();
    }
}
