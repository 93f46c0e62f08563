/*
 * Wraps one character as a one-character string and appends it to a TextView when run, so
 * TypingThread can post one character at a time through a Handler.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.TextView;

final class CharAppender implements Runnable {

    final TypewriterDialog dialog;
    private TextView textView;
    private String text;

    public CharAppender(TypewriterDialog dialog, TextView textView, char ch) {
        this.dialog = dialog;
        this.textView = textView;
        this.text = String.valueOf(ch);
    }

    @Override
    public final void run() {
        this.textView.append(this.text);
    }
}
