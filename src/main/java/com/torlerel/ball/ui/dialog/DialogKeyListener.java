/*
 * Back-key handler: returning true consumes the key, so the dialog stays open when isBackBlocked
 * returns true; every other key is left to default handling.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogKeyListener implements DialogInterface.OnKeyListener {
    final BaseDialog dialog;

    DialogKeyListener(final BaseDialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog1,
            final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return dialog.isBackBlocked();
        }
        return false;
    }
}
