/*
 * Two-button confirmation dialog that reuses one inflated view across shows: each call sets the
 * message, hides the secondary text, restyles the panel and attaches fresh OK and cancel listeners
 * before showing.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.torlerel.ball.AttrIds;
import com.torlerel.ball.DrawableIds;
import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;

public final class ConfirmDialog extends BaseDialog {
    private static final int layoutId = AttrIds.confirmLayout;
    private View view = manager.findView(layoutId);

    private ImageButton okButton = (ImageButton) view
            .findViewById(ResourceIds.okButton);
    private ImageButton cancelButton = (ImageButton) view
            .findViewById(ResourceIds.cancelButton);

    @Override
    protected final int getButtonId() {
        return 0;
    }

    public final void showWithCallbacks(final String messageText,
            final Callback okCallback, final Callback cancelCallback) {
        ViewUtils.setHtmlText(view.findViewById(ResourceIds.messageText),
                messageText);
        ViewUtils.hide(view.findViewById(ResourceIds.secondaryText));
        ((ViewGroup) view.findViewById(ResourceIds.confirmPanel))
                .setBackgroundResource(DrawableIds.confirmBackground);
        // Listeners are replaced on every call, so callbacks passed to an earlier show do not
        // fire.
        okButton
                .setOnClickListener(new OkButtonListener(this, okCallback));
        cancelButton.setOnClickListener(new CancelButtonListener(this,
                cancelCallback));
        super.showWithView(view);
    }
}
