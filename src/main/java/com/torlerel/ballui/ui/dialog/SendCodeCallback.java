/*
 * Runs after the code-sent confirmation and opens a countdown dialog, whose completion callback
 * fills the code field.
 */
package com.torlerel.ballui.ui.dialog;

final class SendCodeCallback implements com.torlerel.ball.image.Callback {
    final SendCodeTask task;

    SendCodeCallback(SendCodeTask owner) {
        this.task = owner;
    }

    @Override
    public final void onDone() {
        (new CountdownDialog(new ResetPageCallback(this))).show();
    }
}
