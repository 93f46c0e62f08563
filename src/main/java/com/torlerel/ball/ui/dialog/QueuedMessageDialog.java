/*
 * Message dialog that shows one text at a time and queues the rest: a request made while one is
 * showing is stored as a PendingMessage, and each dismissal shows the oldest queued one. A
 * touch-up anywhere cancels the message, and only a cancel runs that message's callback, through a
 * one-shot CancelListener.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.AttrIds;
import com.torlerel.ball.ResourceIds;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;

import java.util.LinkedList;

public final class QueuedMessageDialog extends BaseDialog {
    private static final int layoutId = AttrIds.messageLayout;

    private LinkedList pending = new LinkedList();
    private View view;
    private TextView textView;

    public QueuedMessageDialog() {
        // Replaces the Dialog created by BaseDialog with one that cancels on touch-up.
        dialog = new TouchCancelDialog(this, manager.getContext());
        view = GameContext.getController().findView(layoutId);
        textView = (TextView) view.findViewById(ResourceIds.messageText);
    }

    @Override
    protected final int getButtonId() {
        return 0;
    }

    private PendingMessage dequeue() {
        PendingMessage message = null;
        // The queue is guarded by its own lock for both adding and removing.
        synchronized (pending) {
            if (pending.size() != 0) {
                message = (PendingMessage) pending.removeFirst();
            }
        }
        return message;
    }

    public final void showMessage(final String text) {
        showMessageWithCallback(text, null, null);
    }

    public final void showMessageFlag(final String text, final Boolean flag) {
        showMessageWithCallback(text, flag, null);
    }

    public final void showMessageWithCallback(final String text,
            final Boolean flag, final Callback callback) {
        if (flag != null) {
            flag.booleanValue();
        }
        // while a message is on screen, queue the new one until dismissal
        if (showing) {
            PendingMessage pendingMessage = new PendingMessage(this, text,
                    flag, callback);
            synchronized (pending) {
                pending.addLast(pendingMessage);
            }
            // The shown message keeps its cancel listener; this one's is set when it is shown.
            return;
        } else {
            textView.setText(text);
        }
        // The listener is reset on every show so a previous message's callback cannot fire for
        // this one.
        if (callback == null) {
            dialog.setOnCancelListener(null);
        } else {
            dialog.setOnCancelListener(new CancelListener(this, callback));
        }
        view.requestLayout();
        super.showWithView(view);
    }

    @Override
    protected final void onDismissed() {
        if (pending.size() != 0) {
            // Messages A, B and C sent together show A, then B after A closes, then C after B
            // closes.
            PendingMessage next = dequeue();
            showMessageWithCallback(next.text, next.flag, next.callback);
        }
    }

    @Override
    public final boolean isClickLogged() {
        return false;
    }
}
