/*
 * Runs when the reset-success confirmation is done and closes the retrieve-password dialog that
 * owns the task.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ResetDoneCallback implements Callback {
    final ResetPasswordTask task;

    ResetDoneCallback(ResetPasswordTask owner) {
        this.task = owner;
    }

    @Override
    public final void onDone() {
        this.task.page.cancelDialog();
    }
}
