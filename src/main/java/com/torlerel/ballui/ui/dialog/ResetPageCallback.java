/*
 * Runs when the countdown dialog finishes. It writes GameContext.errorCode, boxed as a Short, into
 * the code field of the retrieve-password page, reached through the send-code callback and its
 * task.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;

final class ResetPageCallback implements com.torlerel.ball.image.Callback {
    final SendCodeCallback parent;

    ResetPageCallback(SendCodeCallback owner) {
        this.parent = owner;
    }

    @Override
    public final void onDone() {
        ViewUtils.setContent((View) this.parent.task.page.codeInput, (Object) Short.valueOf(GameContext.errorCode));
    }
}
