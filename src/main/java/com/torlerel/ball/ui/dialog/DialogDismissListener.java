/*
 * Dismiss handler that clears the owner's showing flag and then runs its onDismissed hook, after a
 * cancel as well as a dismiss.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final BaseDialog dialog;

    DialogDismissListener(final BaseDialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog1) {
        dialog.showing = false;
        dialog.onDismissed();
    }
}
