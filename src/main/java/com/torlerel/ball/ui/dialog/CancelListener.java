/*
 * One-shot cancel handler for a queued message: it runs the message's callback and then detaches
 * itself, so a later cancel of the same dialog does not run it again.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;

import com.torlerel.ball.image.Callback;

final class CancelListener implements DialogInterface.OnCancelListener {
    final QueuedMessageDialog owner;

    Callback callback;

    public CancelListener(final QueuedMessageDialog owner1,
            final Callback callback1) {
        owner = owner1;
        callback = callback1;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        callback.onDone();
        owner.dialog.setOnCancelListener(null);
    }
}
