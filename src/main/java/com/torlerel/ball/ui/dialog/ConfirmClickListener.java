/*
 * Click handler for a dialog's action button: plays the click sound only when the dialog's
 * isClickLogged returns true, then cancels the dialog.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

import com.torlerel.ball.ResIds;
import com.torlerel.ball.util.SoundManager;

final class ConfirmClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    ConfirmClickListener(final BaseDialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public final void onClick(final View v) {
        if (dialog.isClickLogged()) {
            SoundManager.playSound(ResIds.clickSound);
        }
        dialog.cancelDialog();
    }
}
