/*
 * Holds a message that arrived while another was on screen, with its optional flag and callback,
 * until the owner's onDismissed shows it.
 */
package com.torlerel.ball.ui.dialog;

import com.torlerel.ball.image.Callback;

final class PendingMessage {
    final QueuedMessageDialog owner;
    String text;
    Boolean flag;
    Callback callback;

    public PendingMessage(final QueuedMessageDialog owner1,
            final String text1, final Boolean flag1, final Callback callback1) {
        owner = owner1;
        text = text1;
        flag = flag1;
        callback = callback1;
    }
}
