/*
 * Click handler for a confirm dialog's OK button: dismisses rather than cancels the dialog, then
 * runs the callback if one was given.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

import com.torlerel.ball.image.Callback;

final class OkButtonListener implements View.OnClickListener {
    final ConfirmDialog owner;
    final Callback callback;

    OkButtonListener(final ConfirmDialog owner1, final Callback callback1) {
        owner = owner1;
        callback = callback1;
    }

    @Override
    public final void onClick(final View v) {
        owner.dismissDialog();
        if (callback != null) {
            callback.onDone();
        }
    }
}
