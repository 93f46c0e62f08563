/*
 * Shared dialog behaviour: wraps one platform Dialog, tracks whether it is on screen, and on show
 * sizes, centres and styles its window, wires an optional action button and attaches a dismiss
 * listener. Cancel, dismiss and show each stamp GameContext.startTime with the current time.
 * Subclasses tune the behaviour through overridable hooks for size, animation, back-key blocking,
 * click sound and the post-dismiss callback.
 */
package com.torlerel.ball.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torlerel.ball.DrawableIds;
import com.torlerel.ball.ImageIds;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.BaseController;
import com.torlerel.ball.ui.control.PressedCmcfButton;

public abstract class BaseDialog extends BaseController {
    protected boolean showing = false;

    /**
     * Built in a field initializer, so it exists before the constructor attaches the key listener;
     * subclasses may replace it.
     */
    protected Dialog dialog = new Dialog(manager.getContext(),
            ImageIds.dialogTheme);
    protected Window window;
    protected PressedCmcfButton actionButton;

    protected abstract int getButtonId();

    protected boolean isSmallSize() {
        return false;
    }

    protected boolean isFullSize() {
        return false;
    }

    protected void onDismissed() {
    }

    public boolean isClickLogged() {
        return true;
    }

    public final boolean isShowing() {
        return showing;
    }

    protected boolean isBackBlocked() {
        return false;
    }

    public BaseDialog() {
        // Touches outside the window do not close it, and the back key is routed through
        // isBackBlocked.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener(this));

    }

    protected boolean isAnimated() {
        return true;
    }

    public void cancelDialog() {
        GameContext.startTime = System.currentTimeMillis();
        dialog.cancel();
        showing = false;
    }

    protected final void dismissDialog() {
        GameContext.startTime = System.currentTimeMillis();
        dialog.dismiss();
        showing = false;
    }

    @Override
    protected final void init() {
    }

    protected void showWithView(final View view) {
        GameContext.startTime = System.currentTimeMillis();
        // Nothing is reconfigured if the dialog is already up, though the start time above is
        // still refreshed.
        if (!dialog.isShowing()) {
            dialog.show();
            showing = true;
            window = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            window.setGravity(Gravity.CENTER);
            lp.gravity = Gravity.CENTER;
            // On a 1280 by 720 screen the small size is 1152 wide and 648 high; full size is
            // checked afterwards, so it wins if both hooks return true.
            if (isSmallSize()) {
                lp.height = (int) (GameContext.screenHeight * 0.9);
                lp.width = (int) (GameContext.screenWidth * 0.9);
            }
            if (isFullSize()) {
                lp.height = GameContext.screenHeight;
                lp.width = GameContext.screenWidth;
            }
            if (isAnimated()) {
                window.setWindowAnimations(ImageIds.dialogAnimation);
            }
            window.setBackgroundDrawableResource(DrawableIds.dialogBackground);
            window.setAttributes(lp);
            window.setContentView(view);
            // An id of 0 means no action button; otherwise a button found in the view cancels the
            // dialog through ConfirmClickListener.
            if (getButtonId() != 0) {
                actionButton = (PressedCmcfButton) view
                        .findViewById(getButtonId());
                if (actionButton != null) {
                    actionButton.setOnClickListener(new ConfirmClickListener(
                            this));
                }
            }
            dialog.setOnDismissListener(new DialogDismissListener(this));
        }
    }
}
