/*
 * Short toast with a custom layout, placed at the bottom centre and raised by 80 scaled by
 * GameContext.textScale, for example 120 pixels at a scale of 1.5.
 */
package com.torlerel.ball.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.torlerel.ball.AttrIds;
import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;

public final class ToastMessage extends Toast {
    private View toastView = GameContext.getController().findView(
            AttrIds.toastLayout);

    public ToastMessage() {
        super(GameContext.getController().getContext());
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                (int) (80.0F * GameContext.textScale));
        // 0 is Toast.LENGTH_SHORT.
        setDuration(0);
        setView(toastView);
    }

    public final void showMessage(final String message) {
        // Null, empty or whitespace-only text shows nothing.
        if (message == null || message.trim().length() == 0) {
            return;
        }
        ViewUtils.setContentById(toastView, ResourceIds.toastText, message);
        show();
    }
}
