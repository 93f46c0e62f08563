/*
 * Alert dialog that cancels its owning message dialog whenever a touch it receives ends, then
 * still passes the event on to the platform's normal touch handling.
 */
package com.torlerel.ball.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

final class TouchCancelDialog extends AlertDialog {
    final QueuedMessageDialog owner;

    public TouchCancelDialog(final QueuedMessageDialog owner1,
            final Context context) {
        super(context);
        owner = owner1;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.cancelDialog();
        }
        return super.onTouchEvent(event);
    }
}
