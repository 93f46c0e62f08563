/*
 * Lets ResultDialog be closed by a touch, but only after its reveal animations have finished.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

class DismissDialog extends AlertDialog {

    final ResultDialog resultDialog;

    public DismissDialog(ResultDialog resultDialog, Context context) {
        super(context);
        this.resultDialog = resultDialog;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP. It stops the hint blink, cancels the dialog and then runs the
        // caller's callback.
        if (event.getAction() == 1 && resultDialog.finished) {
            resultDialog.tapHint.clearAnimation();
            resultDialog.cancelDialog();
            resultDialog.callback.onDone();
        }
        return super.onTouchEvent(event);
    }
}
