/*
 * Loading dialog with two rotating images and a short text: showText trims long messages, appends
 * an ellipsis and shows the shared content view without window animation or click sound, and
 * cancelDialog resets both rotations before closing.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlerel.ball.AttrIds;
import com.torlerel.ball.DrawableIds;
import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.util.RotatingView;
import com.torlerel.ball.util.ViewUtils;

public final class TruncatedTextDialog extends BaseDialog {
    private static final int layoutId = AttrIds.loadingLayout;
    /**
     * Field initializers build the content view and the first rotating image before the
     * constructor body runs and adds both images to their containers.
     */
    private View contentView = manager.findView(layoutId);
    private TextView textView = (TextView) contentView
            .findViewById(ResourceIds.messageText);
    private RotatingView firstButton = new RotatingView(manager
            .getContext(), manager.getDrawableById(DrawableIds.loadingForeground),
            1, 1);
    private RotatingView secondButton;

    @Override
    protected final int getButtonId() {
        return 0;
    }

    @Override
    public final boolean isClickLogged() {
        return false;
    }

    @Override
    protected final boolean isAnimated() {
        return false;
    }

    public TruncatedTextDialog() {
        // Each image gets its own wrap-content layout params.
        ViewGroup.MarginLayoutParams lp1 = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        secondButton = new RotatingView(manager.getContext(), manager
                .getDrawableById(DrawableIds.loadingBackground), 3, 3);
        ViewGroup.MarginLayoutParams lp2 = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) contentView.findViewById(ResourceIds.loadingForegroundContainer))
                .addView(firstButton, lp1);
        ((ViewGroup) contentView.findViewById(ResourceIds.loadingBackgroundContainer))
                .addView(secondButton, lp2);
    }

    @Override
    public final void cancelDialog() {
        // Overrides the inherited cancel so every cancel, including one from an action click,
        // resets both images first.
        firstButton.reset();
        secondButton.reset();
        super.cancelDialog();
    }

    public final void showText(final String msg) {
        String text = msg;
        // Texts over 12 characters keep only their first 6, so "Connecting to server" becomes
        // "Connec..."; shorter texts are kept whole before the ellipsis.
        if (text != null && text.length() > 12) {
            text = msg.substring(0, 6);
        }
        ViewUtils.setContent(textView, text + "...");
        super.showWithView(contentView);
    }
}
