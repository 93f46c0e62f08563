/*
 * Click handler for a confirm dialog's cancel button: cancels the dialog first, then runs the
 * callback, which may be null.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

import com.torlerel.ball.image.Callback;

final class CancelButtonListener implements View.OnClickListener {
    final ConfirmDialog owner;
    final Callback callback;

    CancelButtonListener(final ConfirmDialog owner1,
            final Callback callback1) {
        owner = owner1;
        callback = callback1;
    }

    @Override
    public final void onClick(final View v) {
        owner.cancelDialog();
        if (callback != null) {
            callback.onDone();
        }
    }
}
